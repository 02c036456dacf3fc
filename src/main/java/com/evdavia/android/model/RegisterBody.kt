package com.evdavia.android.model

import java.io.Serializable

/**
 * Both fields default to null, so a body can carry phone alone.
 */
data class RegisterBody(
    var phone: String? = null,
    var email: String? = null
) : Serializable
