/*
 * Pairs a US state code with its name, read from JSON.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class UsState(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
)
