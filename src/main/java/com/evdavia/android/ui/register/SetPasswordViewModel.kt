/*
 * Holds the state of a set-password screen and submits the chosen password. Each text change is
 * fed to a setter, which checks the password and its confirmation against one pattern. The results
 * are published as StateFlows for strength, mismatch, the pattern check and the button. Submitting
 * needs a register response with a password token, set beforehand through setRegisterResponse. On
 * success the returned token is stored, and the router opens profile creation or, in the
 * forgotten-password case, loads init data and opens the main flow.
 */
package com.evdavia.android.ui.register

import com.evdavia.android.R
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.RegisterResponse
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SetPasswordViewModel(
    private val api: Api,
    private val preferencesManager: SharedPreferencesManager
) : BaseViewModel() {

    /**
     * Each level carries a progress percentage plus color and string resource ids; Hidden shows
     * zero progress but keeps the weak title.
     */
    sealed class PasswordStrength(val progress: Int, val color: Int, val title: Int) {
        object Hidden : PasswordStrength(0, R.color.white, R.string.weak)
        object Weak : PasswordStrength(20, R.color.password_weak, R.string.weak)
        object Fair : PasswordStrength(60, R.color.password_fair, R.string.fair)
        object Good : PasswordStrength(80, R.color.password_good, R.string.good)
        object Strong : PasswordStrength(100, R.color.password_strong, R.string.strong)
    }

    private var password: String? = null
    private var passwordConfirm: String? = null
    private var registerResponse: RegisterResponse? = null

    // At least one letter, one digit and one special character, 8 to 20 characters long
    private val regex =
        "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*#?&])[A-Za-z\\d@\$!%*#?&]{8,20}\$".toRegex()

    private val _passwordStrength = MutableStateFlow<PasswordStrength>(PasswordStrength.Hidden)
    val passwordStrength: StateFlow<PasswordStrength> = _passwordStrength

    private val _buttonEnabled = MutableStateFlow<Boolean>(false)
    val buttonEnabled: StateFlow<Boolean> = _buttonEnabled

    private val _confirmationError = MutableStateFlow(false)
    val confirmationError: StateFlow<Boolean> = _confirmationError

    private val _specialCharsRequirement = MutableStateFlow(false)
    val specialCharsRequirement: StateFlow<Boolean> = _specialCharsRequirement

    fun setPassword(value: String?) {
        password = value
        validate(value)
        // The error shows only for a non-null password that differs from the confirmation, so
        // "abc" against a null confirmation already gives true.
        _confirmationError.value = value != null && value != passwordConfirm
    }

    fun setPasswordConfirm(value: String?) {
        passwordConfirm = value
        checkPasswordConfirmation()
        // A null confirmation clears the error even when a password is set.
        _confirmationError.value = value != null && value != password
    }

    private fun validate(password: String?) {
        when {
            password == null -> _passwordStrength.value = PasswordStrength.Hidden
            // Any text failing the pattern, however long, shows as Hidden, so the length branches
            // below only ever see 8 to 20 characters.
            !password.matches(regex) -> _passwordStrength.value = PasswordStrength.Hidden
            password.length < 8 -> _passwordStrength.value = PasswordStrength.Hidden
            // Past the regex the length is 8 to 20, so 8–9 is Weak, 10–11 Fair, 12–14 Good and
            // 15–20 Strong.
            password.length < 10 -> _passwordStrength.value = PasswordStrength.Weak
            password.length < 12 -> _passwordStrength.value = PasswordStrength.Fair
            password.length < 15 -> _passwordStrength.value = PasswordStrength.Good
            password.length <= 20 -> _passwordStrength.value = PasswordStrength.Strong
        }

        // This is false for a null password as well as for one failing the pattern.
        _specialCharsRequirement.value = password?.matches(regex) == true

        // The button depends on both fields, so it is re-evaluated whenever the password changes.
        checkPasswordConfirmation()
    }

    /**
     * Enables the button only when both fields match the pattern and are equal: "abcd123!" in both
     * gives true, while "abcd123!" against "abcd123?" gives false.
     */
    private fun checkPasswordConfirmation() {
        val validPassword = password?.matches(regex) ?: false
        val validPasswordConfirm = passwordConfirm?.let {
            it.matches(regex) && it == password
        } ?: false

        _buttonEnabled.value = validPassword && validPasswordConfirm
    }

    /**
     * On success the init data is saved to preferences and the main flow replaces the whole screen
     * stack.
     */
    fun init() = vmScope.launch {
        api.init()
            .handle({
                preferencesManager.initData = it
                appRouter.newRootScreen(screens.mainFlow())
            })
    }

    fun setPassword(isForgot: Boolean? = false) {
        // Local copies let the null checks below smart-cast inside the lambda and fix the values
        // sent for this call.
        val password = password
        val passwordConfirm = passwordConfirm

        vmScope.load {
            // Without a token or either field nothing is sent and no error is raised; the equality
            // of the two fields is not rechecked here.
            if (registerResponse?.passwordToken != null && password != null && passwordConfirm != null) {
                api.setPassword(
                    mapOf(
                        "member_uid" to registerResponse?.memberUid.orEmpty(),
                        "password_token" to registerResponse?.passwordToken!!,
                        "password" to password
                    )
                )
                    .handle({
                        preferencesManager.token = it.token
                        // Only an explicit false opens profile creation; true or null both take
                        // the init path.
                        if (isForgot == false) appRouter.newRootScreen(screens.createProfile())
                        else init()
                    })
            }
        }
    }

    fun openTerm() {
        appRouter.navigateTo(screens.terms())
    }

    fun openPrivacy() {
        appRouter.navigateTo(screens.privacy())
    }

    fun getPassword(): String? {
        return password
    }

    fun getPasswordConfirm(): String? {
        return passwordConfirm
    }

    fun getRegisterResponse(): RegisterResponse? {
        return registerResponse
    }

    /**
     * This must be called with a response holding a password token before submitting, or no
     * request goes out.
     */
    fun setRegisterResponse(registerResponse: RegisterResponse?) {
        this.registerResponse = registerResponse
    }
}
