/*
 * Carries cart-wide totals, saving and discount level parsed by Gson from JSON.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Gson binds each annotated field to its snake_case key; total, which is unannotated, matches the
 * key "total".
 */
data class CartSummary(
    @SerializedName("retail_price")
    val retailPrice: Double,
    @SerializedName("one_tier_pricing")
    val onTierPrice: Double,
    val total: Double,
    @SerializedName("saving_amount")
    val savingAmount: Double,
    @SerializedName("discount_percent")
    val discountPercent: Int,
    @SerializedName("current_level")
    val currentLevel: String
)
