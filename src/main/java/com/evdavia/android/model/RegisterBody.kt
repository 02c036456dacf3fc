/*
 * A registration request carrying a phone or an email.
 */
package com.evdavia.android.model

import java.io.Serializable

data class RegisterBody(
    var phone: String? = null,
    var email: String? = null
) : Serializable

/**
 * Prepends +1 as given, so "123" becomes "+1123"; email stays null.
 */
fun getPhoneNumber(phone: String) = RegisterBody("+1$phone", null)
