/*
 * Runs the reset-code entry screen. Typed digits build up in verificationCode, capped at six
 * characters, and clear removes the last one. A one-minute timer publishes the remaining seconds
 * and, when it ends, unlocks resendCode. checkCode sends the contact, the code and the stored
 * verify token to verify. resendCode restarts the timer and stores a fresh token. userCredential
 * must be set before either call.
 */
package com.evdavia.android.ui.auth.forgot

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.model.RegisterResponse
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VerifyPasswordViewModel(
    private val preferencesManager: SharedPreferencesManager,
    private val api: Api
) : BaseViewModel() {

    /**
     * Starts the timer as soon as the view model is created, so resending stays locked for the
     * first minute.
     */
    init {
        startCountdown()
    }

    var userCredential: RegisterBody? = null

    private val _verificationCode = MutableStateFlow("")
    val verificationCode: StateFlow<String> = _verificationCode

    private val _countdown = MutableStateFlow("")
    val countdown: StateFlow<String> = _countdown

    private val _countdownFinished = MutableLiveData(false)
    val countdownFinished: LiveData<Boolean> = _countdownFinished

    /**
     * Appends only while the code is shorter than six characters: "12345" plus "6" gives "123456",
     * and any later digits are ignored.
     */
    fun enterNumber(number: String) {
        val currentCode = _verificationCode.value
        if (currentCode.length < 6) {
            _verificationCode.value = currentCode + number
        }
    }

    /**
     * Removes one character at a time, and does nothing on an empty code.
     */
    fun clear() {
        val currentCode = _verificationCode.value
        if (currentCode.isNotEmpty()) {
            _verificationCode.value = currentCode.dropLast(1)
        }
    }

    fun checkCode(code: String) {
        vmScope.load {
            // Without a stored token, the coroutine returns silently and nothing is sent.
            val verifyToken = preferencesManager.verifyResetPasswordToken ?: return@load

            // Uses the phone when present, otherwise the email. One of them must be set, or the !!
            // below throws.
            val contact =
                if (userCredential?.phone != null) userCredential?.phone else userCredential?.email
            val params = mapOf(
                "contact" to contact!!,
                "verify_code" to code,
                "verify_token" to verifyToken
            )

            api.verify(params).handle({
                appRouter.replaceScreen(
                    screens.setPassword(
                        RegisterResponse(
                            verifyToken = it.verifyToken,
                            memberUid = it.memberUid,
                            passwordToken = it.passwordToken,
                            token = it.token,
                            isForgot = true
                        )
                    )
                )
                preferencesManager.passwordToken = it.verifyToken
            })
        }
    }

    fun resendCode() {
        val currentVerifyToken = preferencesManager.verifyResetPasswordToken

        // Does nothing unless a token exists and the countdown has ended.
        if (currentVerifyToken != null && _countdownFinished.value == true) {
            // Locks resending and restarts the timer before the request, so repeated taps are
            // ignored while it runs.
            _countdownFinished.value = false
            startCountdown()

            vmScope.load {
                userCredential ?: return@load
                // Drops null entries, so an email-only credential sends just email and
                // verify_token.
                val params = mapOf(
                    "phone" to userCredential?.phone,
                    "email" to userCredential?.email,
                    "verify_token" to currentVerifyToken
                ).filterValues { it != null } as Map<String, String>
                api.resetResendCode(params)
                    .handle({
                        // Replaces the old token, so later checkCode calls use the new one.
                        preferencesManager.verifyResetPasswordToken = it.verifyToken
                    })
            }
        }
    }

    /** The running countdown, cancelled with the view model. */
    private lateinit var timer: CountDownTimer

    /**
     * The timer is always initialised here, since the init block starts it.
     */
    override fun onCleared() {
        timer.cancel()
    }

    private fun startCountdown() {
        // Runs 60000 ms with 1000 ms ticks. Integer division turns 59400 ms into "59".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _countdown.value = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                // Setting the flag to true is what allows resendCode to run again.
                _countdownFinished.postValue(true)
            }
        }.start()
    }
}
