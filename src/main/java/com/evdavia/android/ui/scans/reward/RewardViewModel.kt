/*
 * Computes loyalty-tier figures for a reward screen from the stored profile's points and from the
 * level and discount thresholds kept in shared preferences. getDiscountLevel is the hub: the
 * progress, range, point and discount methods each classify the points first, then pick
 * tier-specific constants or thresholds. Thresholds are re-read from sharedPrefs on every access
 * and fall back to Levels() when no init data exists. updateProfile refreshes the stored profile
 * over the network, and shopNow hands navigation to the shared repository.
 */
package com.evdavia.android.ui.scans.reward

import com.evdavia.android.R
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.model.Levels
import com.evdavia.android.model.Profile
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import com.evdavia.android.ui.main.MainRepository
import kotlinx.coroutines.launch

class RewardViewModel(
    private val sharedPrefs: SharedPreferencesManager,
    private val api: Api,
    private val mainRepository: MainRepository
) : BaseViewModel() {
    /**
     * Read once at construction; updateProfile writes to sharedPrefs but does not replace this
     * value. The scan that opens this screen needs the stored profile, so it is there.
     */
    val profile: Profile = sharedPrefs.profile!!
    /**
     * A getter rather than a stored value, so each call sees the latest init data instead of what
     * was there at construction.
     */
    private val levels: Levels
        get() = sharedPrefs.initData?.levels ?: Levels()
    private val discounts: Levels
        get() = sharedPrefs.initData?.discounts ?: Levels()

    /**
     * The checks run top to bottom, so the thresholds are taken as ascending silver < gold <
     * platinum, and points at or above platinum fall to PLATINUM. The default reads
     * profile.pointsSilver at call time and throws if it is null.
     */
    fun getDiscountLevel(points: Int = profile.pointsSilver!!): DiscountLevel {
        return when {
            points < levels.silver -> {
                DiscountLevel.BRONZE
            }
            points < levels.gold && levels.silver <= points -> {
                DiscountLevel.SILVER
            }
            points < levels.platinum && levels.gold <= points -> {
                DiscountLevel.GOLD
            }
            else -> {
                DiscountLevel.PLATINUM
            }
        }
    }

    // Overall progress in percent: each level covers its own share of the 0..100 range
    fun getCurrentProgress(points: Int = profile.pointsSilver!!): Int {
        val levelSpan = (getLevelMaxValue(points) - getLevelPrevMaxValue(points))
        // Example with silver=300, gold=700 and 500 points: the level is SILVER, the span is 400,
        // and 400/40 = 10 points per percent. Then (500-300)/10 = 20, plus the 30 already covered
        // by BRONZE, gives 50. Integer division truncates at each step.
        val levelProgress = (points - getLevelPrevMaxValue(points)) / (levelSpan / getLevelPercent(points))
        val value = getOldLevelPercent(points) + levelProgress
        // For PLATINUM the base is already 100 and the lower bound is 0, so any positive points
        // push past 100, and the cap holds the result at 100.
        return if (value > 100) 100 else value
    }

    fun getCurrentLinearProgress(points: Int = profile.pointsSilver!!): Int {
        val levelSpan = (getLevelMaxValue(points) - getLevelPrevMaxValue(points))
        // Measures progress inside the current level only. With the numbers above, 400/100 = 4 and
        // 200/4 = 50.
        val levelProgress = (points - getLevelPrevMaxValue(points)) / (levelSpan / 100)
        return if (levelProgress <= 100) levelProgress else 100
    }

    /**
     * Gives the share of the 0..100 bar that each level occupies. BRONZE, SILVER and GOLD add up
     * to 100.
     */
    fun getLevelPercent(points: Int): Int {
        return when (getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> {
                30
            }
            DiscountLevel.SILVER -> {
                40
            }
            DiscountLevel.GOLD -> {
                30
            }
            else -> {
                1
            }
        }
    }

    /**
     * Gives the running total of the shares of all lower levels, which is where the current level
     * starts on the bar.
     */
    fun getOldLevelPercent(points: Int): Int {
        return when (getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> {
                0
            }
            DiscountLevel.SILVER -> {
                30
            }
            DiscountLevel.GOLD -> {
                70
            }
            else -> {
                100
            }
        }
    }

    fun getLevelMaxValue(points: Int): Int {
        return when (getDiscountLevel(points)) {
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
     * Gives the lower bound of the current level. PLATINUM has no upper bound, so it starts from 0
     * and is measured against the full platinum threshold.
     */
    private fun getLevelPrevMaxValue(points: Int): Int {
        return when (getDiscountLevel(points)) {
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

    fun getDiscount(points: Int = profile.pointsSilver!!): Int {
        return when (getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> {
                discounts.bronze
            }
            DiscountLevel.SILVER -> {
                discounts.silver
            }
            DiscountLevel.GOLD -> {
                discounts.gold
            }
            else -> {
                discounts.platinum
            }
        }
    }

    /**
     * Used together with getPointsMaxValue as numerator and denominator. For PLATINUM both values
     * are absolute, because its lower bound is 0.
     */
    fun getPoints(points: Int): Int {
        return points - getLevelPrevMaxValue(points)
    }

    fun getPointsMaxValue(points: Int): Int {
        return when (getDiscountLevel(points)) {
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
                levels.platinum
            }
        }
    }

    fun updateProfile() {
        vmScope.launch {
            val response = api.getProfile()
            // Only a success callback is passed to handle, so a fetched profile overwrites the
            // stored one.
            response.handle({ sharedPrefs.profile = it })
        }
    }

    fun shopNow()  {
        // The destination is posted before exit, so the navigation is queued while this screen
        // closes.
        mainRepository.nav.postValue(R.id.wine_shop)
        exit()
    }
}
