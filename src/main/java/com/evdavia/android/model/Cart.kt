/*
 * Gson shape of a cart response: checkout and delivery flags, coin totals, a summary, per-winery
 * items and the order uid.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * delivery is the only nullable property, so readers must handle a missing address.
 */
data class Cart(
    @SerializedName("can_checkout")
    val canCheckout: Boolean,
    val coins: CartCoins,
    val summary: CartSummary,
    @SerializedName("wineries")
    val wineries: List<CartWinery>,
    val delivery: DeliveryAddress?,

    @SerializedName("order_uid")
    val orderUid: String,
    @SerializedName("is_deliverable")
    val isDeliverable: Boolean
)
