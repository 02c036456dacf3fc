/*
 * Maps a point total onto the BRONZE, SILVER, GOLD and PLATINUM tiers, using thresholds from the
 * cached init data. From those tiers it derives the tier's bounds, the points earned inside it and
 * a progress value capped at 100. Every calculation first calls getDiscountLevel, so all methods
 * agree on which tier a total falls in.
 */
package com.evdavia.android.ui.rewards.badge

import com.evdavia.android.R
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.model.Levels
import com.evdavia.android.model.Profile
import com.evdavia.android.ui.base.BaseViewModel
import com.evdavia.android.ui.main.MainRepository

class BadgesViewModel(
    val sharedPrefs: SharedPreferencesManager,
    private val mainRepository: MainRepository
) : BaseViewModel() {
    /**
     * Read once at construction, unlike levels, which re-reads the preferences on every access.
     * Both fall back to an empty Levels when no init data is stored.
     */
    val discounts: Levels = sharedPrefs.initData?.discounts ?: Levels()
    private val levels: Levels
        get() = sharedPrefs.initData?.levels ?: Levels()
    /**
     * Captured at construction, so the default arguments below do not see later profile changes.
     */
    val profile: Profile? = sharedPrefs.profile

    /**
     * A null score, or one below silver, is BRONZE.
     */
    fun getDiscountLevel(points: Int? = profile?.pointsSilver): DiscountLevel {
        return when {
            (points ?: 0) < levels.silver -> DiscountLevel.BRONZE
            // The ranges are half-open: with silver 1000 and gold 3000, a total of 2999 is SILVER
            // and 3000 is GOLD.
            points in levels.silver until levels.gold -> DiscountLevel.SILVER
            points in levels.gold until levels.platinum -> DiscountLevel.GOLD
            else -> DiscountLevel.PLATINUM
        }
    }

    /**
     * The default throws if pointsSilver (or the profile) is null. The tier span must be at least
     * 100 points, or pointsPerPercent is 0 and the division throws. Example: silver 1000, gold
     * 3000, points 1500 gives (1500-1000)/20 = 25.
     */
    fun getCurrentProgress(points: Int = profile?.pointsSilver!!): Int {
        val pointsPerPercent = (getLevelMaxValue(points) - getLevelPrevMaxValue(points)) / 100
        val percent = (points - getLevelPrevMaxValue(points)) / pointsPerPercent

        // Only the upper cap is applied, so a total below levels.bronze gives a negative result.
        // In PLATINUM the lower bound is 0, so with platinum 5000 and 6000 points the percent is
        // 120, which is capped to 100.
        return if (percent <= 100) percent else 100
    }

    fun getLevelMaxValue(points: Int): Int {
        return when (getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> levels.silver
            DiscountLevel.SILVER -> levels.gold
            DiscountLevel.GOLD -> levels.platinum
            else -> levels.platinum
        }
    }

    /**
     * PLATINUM uses 0, so its points and progress are measured from zero.
     */
    private fun getLevelPrevMaxValue(points: Int): Int {
        return when (getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> levels.bronze
            DiscountLevel.SILVER -> levels.silver
            DiscountLevel.GOLD -> levels.gold
            else -> 0
        }
    }

    /**
     * Example: silver 1000 and 1500 points gives 500. In PLATINUM this returns the whole total.
     */
    fun getPoints(points: Int): Int {
        return points - getLevelPrevMaxValue(points)
    }

    /**
     * PLATINUM returns levels.platinum, which matches its lower bound of 0.
     */
    fun getPointsMaxValue(points: Int): Int {
        return when (getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> levels.silver - levels.bronze
            DiscountLevel.SILVER -> levels.gold - levels.silver
            DiscountLevel.GOLD -> levels.platinum - levels.gold
            else -> levels.platinum
        }
    }

    /**
     * Posts the shop destination to the shared nav LiveData before leaving this screen.
     */
    fun shopNow() {
        mainRepository.nav.postValue(R.id.wine_shop)
        exit()
    }
}
