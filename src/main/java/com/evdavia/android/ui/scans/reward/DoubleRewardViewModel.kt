/*
 * Drives the double reward screen. It loads merch as soon as it is built, and turns the profile's
 * pointsSilver into a tier, a position inside that tier and a percent of it. getCurrentProgress,
 * getPoints and getPointsMaxValue all start from getDiscountLevel, then use the tier bounds from
 * getLevelPrevMaxValue and getLevelMaxValue, which are read live from the cached init data.
 * updateProfile refreshes the stored profile and currentLevel but not the profile field. Choosing
 * a merch item swaps this screen for that item's detail screen.
 */
package com.evdavia.android.ui.scans.reward

import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.model.Levels
import com.evdavia.android.model.Merch
import com.evdavia.android.model.Profile
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class DoubleRewardViewModel(
    private val sharedPrefs: SharedPreferencesManager,
    private val api: Api
) : BaseViewModel() {

    /**
     * Read once at construction. updateProfile does not replace it, so defaults built on
     * profile.pointsSilver keep the initial value. The scan that opens this screen needs the
     * stored profile, so it is there.
     */
    val profile: Profile = sharedPrefs.profile!!
    /**
     * Starts from the snapshot and is a var so that updateProfile can overwrite it with the
     * fetched level.
     */
    var currentLevel = profile.currentLevel
    val merch = PrivateLiveData<List<Merch>>()

    private val levels: Levels
        get() = sharedPrefs.initData?.levels ?: Levels()

    val discounts: Levels
        get() = sharedPrefs.initData?.discounts ?: Levels()

    /**
     * A null argument, or one below silver, is BRONZE.
     */
    fun getDiscountLevel(points: Int? = profile.pointsSilver): DiscountLevel {
        return when {
            (points ?: 0) < levels.silver -> {
                DiscountLevel.BRONZE
            }
            points in levels.silver until levels.gold -> {
                DiscountLevel.SILVER
            }
            points in levels.gold until levels.platinum -> {
                DiscountLevel.GOLD
            }
            else -> {
                DiscountLevel.PLATINUM
            }
        }
    }

    /**
     * The merch request starts during construction, so observers of merch need no extra call to
     * get the list.
     */
    init {
        getMerch()
    }

    fun getCurrentProgress(points: Int = profile.pointsSilver!!): Int {

        // This is the width of the current tier. For example, with silver 1000, gold 3000 and 1500
        // points, it is 3000 − 1000 = 2000.
        val levelMax: Int = (getLevelMaxValue(points) - getLevelPrevMaxValue(points))
        // This is the integer size of one percent step, 20 in the example above. endPercent is
        // then (1500 − 1000) / 20 = 25.
        val percent = (levelMax / 100)
        val endPercent = (points - getLevelPrevMaxValue(points)) / percent

        // Caps the result at 100.
        return if (endPercent <= 100) endPercent else 100
    }

    fun getLevelMaxValue(points: Int): Int {
        val discountLevel = getDiscountLevel(points)
        return when (discountLevel) {
            DiscountLevel.BRONZE -> {
                levels.silver
            }
            DiscountLevel.SILVER -> {
                levels.gold
            }
            DiscountLevel.GOLD -> {
                levels.platinum
            }
            else -> {
                levels.platinum
            }
        }
    }

    /**
     * Returns the lower bound of the tier points fall in. PLATINUM gives 0, so getPoints returns
     * the full total there.
     */
    private fun getLevelPrevMaxValue(points: Int): Int {
        val discountLevel = getDiscountLevel(points)
        return when (discountLevel) {
            DiscountLevel.BRONZE -> {
                levels.bronze
            }
            DiscountLevel.SILVER -> {
                levels.silver
            }
            DiscountLevel.GOLD -> {
                levels.gold
            }
            else -> {
                0
            }
        }
    }

    /**
     * Gives the points earned inside the current tier. For example, 1500 points in SILVER with
     * silver 1000 give 500.
     */
    fun getPoints(points: Int): Int {
        return points - getLevelPrevMaxValue(points)
    }

    /**
     * SILVER, GOLD and BRONZE return the width of the tier.
     */
    fun getPointsMaxValue(points: Int): Int {
        val discountLevel = getDiscountLevel(points)
        return when (discountLevel) {
            DiscountLevel.BRONZE -> {
                levels.silver - levels.bronze
            }
            DiscountLevel.SILVER -> {
                levels.gold - levels.silver
            }
            DiscountLevel.GOLD -> {
                levels.platinum - levels.gold
            }
            else -> {
                // PLATINUM returns the platinum threshold itself, not the width of a tier.
                levels.platinum
            }
        }
    }

    /**
     * Inside the handle block, the fetched profile is stored and currentLevel is updated. The
     * profile field keeps its construction-time value.
     */
    fun updateProfile() {
        vmScope.launch {
            api.getProfile().handle {
                sharedPrefs.profile = it
                currentLevel = it.currentLevel
            }
        }
    }

    private fun getMerch() {
        vmScope.launch {
            api.getMerch(1).handle {
                merch.post(it.data)
            }
        }
    }

    fun merchDetail(merch: Merch) {
        appRouter.replaceScreen(screens.rewardDetail(merch.uid))
    }
}
