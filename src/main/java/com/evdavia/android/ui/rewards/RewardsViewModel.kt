/*
 * Exposes the stored account profile as LiveData from shared preferences, and sends badge and
 * market taps through the app router to those screens.
 */
package com.evdavia.android.ui.rewards

import androidx.lifecycle.LiveData
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.Profile
import com.evdavia.android.ui.base.BaseViewModel

class RewardsViewModel(
    private val sharedPrefs: SharedPreferencesManager
) : BaseViewModel() {

    val profileLive: LiveData<Profile?> = sharedPrefs.accountLive()
    fun openBadges() {
        appRouter.navigateTo(screens.badges())
    }
    fun openMarket() {
        appRouter.navigateTo(screens.rewardMarket())
    }
}
