/*
 * Asks the backend to start a password reset for the given email. On success it saves the returned
 * verify token and opens the verification screen with the same body. On failure it only raises a
 * private error flag.
 */
package com.evdavia.android.ui.auth.forgot

import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ForgotViewModel(
    private val preferencesManager: SharedPreferencesManager,
    private val api: Api
) : BaseViewModel() {

    private val _emailError = MutableStateFlow(false)

    var model: RegisterBody? = null

    fun resetPassword(registerBody: RegisterBody) {
        vmScope.load {
            api.resetPassword(registerBody)
                .handle({
                    // Saved before navigating, because the verification screen's view model reads
                    // this token in checkCode and resendCode.
                    preferencesManager.verifyResetPasswordToken = it.verifyToken
                    appRouter.navigateTo(screens.verifyPassword(registerBody))
                }, { error ->
                    _emailError.value = true
                })
        }
    }
}
