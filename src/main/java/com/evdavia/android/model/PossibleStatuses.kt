/*
 * Gson target mapping five status keys to their string values.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Each property mirrors its JSON key; partialRejected and paymentRequired rename snake_case keys.
 */
data class PossibleStatuses(
    @SerializedName("confirmed")
    val confirmed: String,
    @SerializedName("empty")
    val empty: String,
    @SerializedName("partial_rejected")
    val partialRejected: String,
    @SerializedName("payment_required")
    val paymentRequired: String,
    @SerializedName("rejected")
    val rejected: String
)
