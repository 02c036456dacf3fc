/*
 * Holds the Gson-mapped reply: a delete_account_token and a message.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("delete_account_token")
    val deleteAccountToken: String,
    val message: String
)
