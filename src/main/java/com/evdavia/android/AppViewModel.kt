/*
 * Chooses the first screen and refreshes the stored init data when the activity first starts.
 */
package com.evdavia.android

import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class AppViewModel(
    private val api: Api,
    private val preferencesManager: SharedPreferencesManager
) : BaseViewModel() {

    /**
     * Stores the init data that shop, rewards and scans read, then opens the main flow for a
     * signed-in user; anyone else starts with the onboarding.
     */
    fun onStart() {
        val signedIn = !preferencesManager.token.isNullOrBlank()
        // Signed-out users see the onboarding at once, without waiting for init. Signed-in users
        // get the main flow only after api.init() has returned and its result has been handled.
        if (!signedIn) appRouter.newRootScreen(screens.onboarding())
        vmScope.launch {
            api.init().handle({ preferencesManager.initData = it }, {})
            if (signedIn) appRouter.newRootScreen(screens.mainFlow())
        }
    }
}
