@file:JvmName("RegisterBodyKt")

package com.evdavia.android.model

/**
 * Prepends "+1" with no checks, so "1234567890" becomes "+11234567890".
 */
fun getPhoneNumber(phone: String) = RegisterBody("+1$phone", null)
