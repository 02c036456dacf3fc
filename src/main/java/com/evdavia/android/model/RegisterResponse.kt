/*
 * Each field is nullable with a default, so a response may carry any subset of tokens. isForgot
 * has no SerializedName, so Gson matches its key literally.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegisterResponse(
    @SerializedName("verify_token")
    val verifyToken: String? = null,
    @SerializedName("member_uid")
    val memberUid: String? = null,
    @SerializedName("password_token")
    val passwordToken: String? = null,
    val token: String? = null,
    val isForgot: Boolean? = false
) : Serializable
