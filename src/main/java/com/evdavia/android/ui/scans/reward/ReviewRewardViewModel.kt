/*
 * Waits, refreshes the stored profile from the API, then closes the screen after a review or
 * returns to the main flow otherwise.
 */
package com.evdavia.android.ui.scans.reward

import com.evdavia.android.extensions.SuccessModel
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewRewardViewModel(
    private val sharedPrefs: SharedPreferencesManager,
    private val api: Api
) : BaseViewModel() {

    fun updateProfile(successModel: SuccessModel) {
        vmScope.launch {
            // A fixed 2.5-second pause, so navigation cannot start any sooner.
            delay(2500)
            // Navigation runs only inside handle's lambda, after the fetched profile is saved.
            api.getProfile().handle {
                sharedPrefs.profile = it
                when (successModel) {
                    SuccessModel.REVIEW -> {
                        exit()
                    }
                    else -> {
                        backToMerch()
                    }
                }
            }
        }
    }

    private fun backToMerch() {
        // Returns along the router's stack to the main flow screen.
        appRouter.backTo(screens.mainFlow())
    }
}
