/*
 * Handles the registration screen's actions: registration runs the API call through load on
 * vmScope, and on success it stores verifyToken in preferences before moving to the verify screen.
 */
package com.evdavia.android.ui.register

import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class RegistrationViewModel(
    private val api: Api,
    private val preferencesManager: SharedPreferencesManager,
) : BaseViewModel() {

    fun registerPhoneNumber(registerBody: RegisterBody) {
        vmScope.load {
            api.register(registerBody).handle {
                preferencesManager.passwordToken = it.verifyToken
                // The verify screen receives the same body that was sent.
                appRouter.navigateTo(screens.verify(registerBody))
            }
        }
    }

    fun openTerm() = appRouter.navigateTo(screens.terms())

    fun openPrivacy() = appRouter.navigateTo(screens.privacy())

    /**
     * Uses replaceScreen, unlike the other routes, which use navigateTo.
     */
    fun openLogIn() = appRouter.replaceScreen(screens.authFlow())

}
