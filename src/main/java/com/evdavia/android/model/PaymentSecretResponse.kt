/*
 * Gson target for the payment-setup reply, in which every field maps from an explicit snake_case
 * JSON key.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two intent secrets are nullable, so callers must check them for null before use.
 */
data class PaymentSecretResponse(
    @SerializedName("already_succeeded")
    val alreadySucceeded: Boolean,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("customer")
    val customer: String,
    @SerializedName("payment_intent_id")
    val paymentIntentId: String,
    @SerializedName("setup_intent_secret")
    val setupIntentSecret: String?,
    @SerializedName("payment_intent_secret")
    val paymentIntentSecret: String?,
    @SerializedName("ephemeral_key")
    val ephemeralKey: String,
    @SerializedName("publishable_key")
    val publishableKey: String
)
