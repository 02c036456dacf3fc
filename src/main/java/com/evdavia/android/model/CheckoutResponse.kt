/*
 * Holds the parsed checkout reply: order id, status and possible statuses, plus payment keys,
 * secret and hosted payment page.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except status and possibleStatuses is nullable, so callers must handle replies that
 * lack payment data or an order id.
 */
data class CheckoutResponse(
    @SerializedName("customer")
    val customer: String?,
    @SerializedName("ephemeral_key")
    val ephemeralKey: String?,
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("payment_intent_id")
    val paymentIntentId: String?,
    @SerializedName("payment_intent_secret")
    val paymentIntentSecret: String?,
    @SerializedName("possible_statuses")
    val possibleStatuses: PossibleStatuses,
    @SerializedName("publishable_key")
    val publishableKey: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("hosted_payment_page")
    val hostedPaymentPage: String?
)
