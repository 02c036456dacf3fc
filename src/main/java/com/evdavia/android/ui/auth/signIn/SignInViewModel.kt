/*
 * Handles the sign-in screen's actions: it navigates for forgot-password and sign-up, and sends a
 * log-in request through vmScope.load. A successful log-in stores the token and chooses the next
 * root screen.
 */
package com.evdavia.android.ui.auth.signIn

import com.evdavia.android.extensions.isInvalidEmail
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class SignInViewModel(private val api: Api, val preferencesManager: SharedPreferencesManager) : BaseViewModel() {

    fun forgotPassword() {
        appRouter.navigateTo(screens.forgotPassword())
    }

    fun signIn(inputCredential: String, password: String) {
        vmScope.load {
            // The credential is sent under "email" unless isInvalidEmail flags it, in which case
            // it goes as "phone", so one input field covers both.
            api.logIn(
                mapOf(
                    (if (!inputCredential.isInvalidEmail()) "email" else "phone") to inputCredential,
                    "password" to password
                )
            )
                .handle { it ->
                    preferencesManager.token = it.token
                    // The token is saved before this branch, so both paths keep it. A null account
                    // leads to profile creation instead of the main flow.
                    if (it.account != null) {
                        preferencesManager.profile = it.account
                        appRouter.newRootScreen(screens.mainFlow())
                    } else {
                        appRouter.newRootScreen(screens.createProfile())
                    }
                }
        }
    }

    fun signUp() {
        appRouter.replaceScreen(screens.registration())
    }
}
