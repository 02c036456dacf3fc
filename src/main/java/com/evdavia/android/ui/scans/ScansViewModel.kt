/*
 * Backs the scans screen by exposing the stored account as LiveData, placing a point total within
 * the tier thresholds from the cached init data, and routing to the reward, badges and market
 * screens. The thresholds are read from sharedPrefs each time they are used. When no init data is
 * stored, a default Levels is used instead. getLevelMaxValue depends on the half-open ranges in
 * getDiscountLevel.
 */
package com.evdavia.android.ui.scans

import androidx.lifecycle.LiveData
import com.evdavia.android.R
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.model.Levels
import com.evdavia.android.model.Profile
import com.evdavia.android.model.RedeemResponse
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import com.evdavia.android.ui.main.MainRepository
import kotlinx.coroutines.launch

class ScansViewModel(
    private val sharedPrefs: SharedPreferencesManager,
    private val api: Api,
    private val mainRepository: MainRepository
) : BaseViewModel() {

    val accountLive: LiveData<Profile?> = sharedPrefs.accountLive()


    /**
     * Ranges are half-open, so a value equal to a threshold counts in the higher tier. Points
     * below levels.silver are BRONZE; at or above levels.platinum they match no range and return
     * PLATINUM.
     */
    private fun getDiscountLevel(points: Int = 0): DiscountLevel {
        return when {
            points < levels.silver -> {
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
     * Returns the threshold of the tier above the one points falls in. PLATINUM has no tier above
     * it, so it returns levels.platinum itself. For example, with silver 1000 and gold 3000, 1500
     * points are SILVER and give 3000.
     */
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


    private fun getProfile() = vmScope.launch {
        api.getProfile().handle {
            sharedPrefs.saveProfile(it)
        }
    }

    fun reward() {

        appRouter.navigateTo(screens.reward(RedeemResponse(230,0,false,false)))

    }

    fun openBadges() = appRouter.navigateTo(screens.badges(true))

    /**
     * Rather than using appRouter, this switches the main navigation by posting a destination id
     * to the shared repository. postValue may be called off the main thread.
     */
    fun openMarket() {
        mainRepository.nav.postValue(R.id.reward)
    }

    /**
     * This is a getter, not a stored value, so newly saved init data is picked up without
     * recreating the view model.
     */
    private val levels: Levels
        get() = sharedPrefs.initData?.levels ?: Levels()

}
