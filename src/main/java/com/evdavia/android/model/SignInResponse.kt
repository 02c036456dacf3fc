/*
 * Carries a sign-in token and an optional profile, null by default.
 */
package com.evdavia.android.model

data class SignInResponse(
    val token: String,
    val account: Profile? = null
)
