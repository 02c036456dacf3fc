/*
 * Drives a verification-code screen: digits build up a code of at most six characters, the code is
 * sent with the stored password token, and a 60-second countdown limits how often a new code can
 * be requested. Construction starts the countdown. When it ends, countdownFinished becomes true,
 * and only then does resendCode restart the timer and ask for a new code. The verify and resend
 * responses both store their verifyToken as the new passwordToken, so each request uses the token
 * from the last response. userCredential must be set before checkCode or resendCode is called.
 */
package com.evdavia.android.ui.register

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VerifyViewModel(
    private val api: Api,
    val preferencesManager: SharedPreferencesManager
) : BaseViewModel() {

    var userCredential: RegisterBody? = null

    init {
        startCountdown()
    }

    private val _verificationCode = MutableStateFlow("")
    val verificationCode: StateFlow<String> = _verificationCode
    /**
     * Appends only while the code is shorter than six characters, e.g. "12345" plus "6" gives
     * "123456", and later digits are ignored.
     */
    fun enterNumber(number: String) {
        if (_verificationCode.value.length >= 6) {
            return
        }
        _verificationCode.value += number
    }
    /**
     * Removes the last character, and does nothing when the code is empty.
     */
    fun clear() {
        if (_verificationCode.value.isEmpty()) {
            return
        }
        _verificationCode.value = _verificationCode.value.dropLast(1)
    }
    fun checkCode(code: String) {
        vmScope.load {
            // With no stored token, no request is made and the code is left unchecked.
            val passwordToken = preferencesManager.passwordToken ?: return@load
            with (
                api.verify(
                    mapOf(
                        // Phone takes precedence over e-mail as the contact
                        "contact" to if (userCredential?.phone != null) userCredential?.phone!! else userCredential?.email!!,
                        "verify_code" to code,
                        "verify_token" to passwordToken
                    )
                )
            ) {
                handle {
                    // On success the response goes to the set-password screen and its verifyToken
                    // replaces the stored token.
                    appRouter.replaceScreen(screens.setPassword(it))
                    preferencesManager.passwordToken = it.verifyToken
                }
            }
        }
    }

    fun resendCode() {
        val passwordToken = preferencesManager.passwordToken
        if (passwordToken == null) {
            return
        } else {
            // Only onFinish sets this to true. Setting it back to false and restarting the timer
            // before the request means further taps do nothing until the next 60 seconds pass.
            if (_countdownFinished.value == true) {
                _countdownFinished.value = false
                startCountdown()
                vmScope.load {
                    if (userCredential == null) {
                        return@load
                    }
                    with (api.resetResendCode(
                        mapOf(
                            "phone" to userCredential?.phone,
                            "email" to userCredential?.email,
                            "verify_token" to passwordToken
                        ).filterValues { it != null } as Map<String, String>
                    )) {
                        handle {
                            preferencesManager.passwordToken = it.verifyToken
                        }
                    }
                }
            }
            return
        }
    }

    /**
     * Holds the remaining seconds as text, and is empty until the first tick.
     */
    private val _countdown = MutableStateFlow("")
    val countdown: StateFlow<String> = _countdown
    private val _countdownFinished = MutableLiveData(false)
    val countdownFinished: LiveData<Boolean> = _countdownFinished
    /** The running countdown, cancelled with the view model. */
    private lateinit var timer: CountDownTimer

    override fun onCleared() {
        timer.cancel()
    }

    private fun startCountdown() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, e.g. 42500 ms gives "42".
                _countdown.value = "${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                // postValue queues the update for the main thread, unlike the direct assignment in
                // resendCode.
                _countdownFinished.postValue(true)
            }
        }.start()
    }
}
