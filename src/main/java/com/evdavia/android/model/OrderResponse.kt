/*
 * Gson target for one order's JSON; SerializedName maps the snake_case keys, while id, status and
 * data bind by their own names.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Total, retail and saving amounts are Double values.
 */
data class OrderResponse(
    val id: Long,

    @SerializedName("ordered_at")
    val orderedAt: String,

    @SerializedName("delivery_address")
    val deliveryAddress: String,

    val status: String,

    @SerializedName("total_price")
    val totalPrice: Double,

    @SerializedName("total_retail_price")
    val totalRetailPrice: Double,

    @SerializedName("saving_amount")
    val savingAmount: Double,

    val data: List<WineryData>
)
