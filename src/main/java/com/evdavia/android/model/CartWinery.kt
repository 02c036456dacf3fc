/*
 * Groups one winery's cart lines, recommended items and minimum-order state, parsed by Gson from
 * JSON, which also builds the nested CartWine and CartRecommendation lists.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * minOrderAmountPassed and isDeliverable are taken from the server as given, not computed here
 * from currentOrderAmount and minOrderAmount.
 */
data class CartWinery(
    @SerializedName("current_order_amount")
    val currentOrderAmount: Double,
    @SerializedName("is_deliverable")
    val isDeliverable: Boolean,
    @SerializedName("items")
    val items: List<CartWine>,
    @SerializedName("message")
    val message: String,
    @SerializedName("min_order_amount")
    val minOrderAmount: Double,
    @SerializedName("min_order_amount_passed")
    val minOrderAmountPassed: Boolean,
    @SerializedName("recommended_items")
    val recommendedItems: List<CartRecommendation>,
    @SerializedName("winery_image")
    val wineryImage: String,
    @SerializedName("winery_name")
    val wineryName: String,
    @SerializedName("winery_uid")
    val wineryUid: String
)
