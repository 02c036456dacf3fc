/*
 * Fetches a device UID from the API when none is stored, saving it to shared preferences. It also
 * switches the app's root screen to registration or the auth flow.
 */
package com.evdavia.android.ui.ounboarding

import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val sharedPreferences: SharedPreferencesManager,
    private val api: Api
) : BaseViewModel() {

    init {
        // The fetch starts only when the stored UID is null or blank, so a saved value skips the
        // request.
        if (sharedPreferences.deviceUid.isNullOrBlank()) {
            vmScope.launch {
                api
                    .getUid()
                    .handle {
                        sharedPreferences.deviceUid = it.deviceUid
                    }
            }
        }
    }

    fun openRegistration() {
        appRouter.newRootScreen(screens.registration())
    }

    fun openLogIn() {
        appRouter.newRootScreen(screens.authFlow())
    }
}
