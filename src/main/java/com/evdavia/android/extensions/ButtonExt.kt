/*
 * Switches buttons between an enabled primary-tinted state and a disabled grey one, with form
 * checks that pick the state from field contents.
 */
package com.evdavia.android.extensions

import android.widget.Button
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.evdavia.android.R

fun Button.inactiveState() {
    isEnabled = false
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.inactive_grey)
}

fun Button.activeState() {
    isEnabled = true
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary)
}

fun Button.isBtnEnable(isEnable: Boolean) {
    if (isEnable) activeState() else inactiveState()
}

/**
 * Disabled when the email is empty or fails isInvalidEmail, or the password is empty; any
 * non-empty password passes.
 */
fun Button.isEnableButtonSignIn(email: TextInputEditText, password: TextInputEditText) {
    if (email.text.isNullOrEmpty() || email.text.toString().isInvalidEmail() || password.text.isNullOrEmpty()) {
        inactiveState()
    } else activeState()
}

fun Button.isEnableResetPassword(email: String) {
    if (email.isEmpty() || email.isInvalidEmail()) {
        inactiveState()
    } else activeState()
}

/**
 * Also requires the checkbox to be ticked.
 */
fun Button.isEnableButtonSignUp(email: TextInputEditText, check: CheckBox) {
    if (email.text.isNullOrEmpty() ||
        email.text.toString().isInvalidEmail() ||
        !check.isChecked) {
        inactiveState()
    } else activeState()
}

/**
 * Null and empty count as missing for gender and date. Blank names such as "  " are not empty, so
 * they pass.
 */
fun Button.isEnableCreateAccount(firstName: String, lastName: String, gender: String?, date: String?) {
    if (firstName.isEmpty() ||
        lastName.isEmpty() ||
        gender.isNullOrEmpty() ||
        date.isNullOrEmpty()) {
        inactiveState()
    } else activeState()
}
