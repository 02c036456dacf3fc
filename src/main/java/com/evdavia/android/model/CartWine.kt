/*
 * Describes one wine bottle line in the cart, with quantity, prices and reward, as parsed by Gson.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is fixed by SerializedName, so properties can be renamed without changing which
 * key fills them.
 */
data class CartWine(
    @SerializedName("original_price")
    val originalPrice: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("retail_price")
    val retailPrice: Double,
    @SerializedName("reward_gold")
    val rewardGold: Int,
    @SerializedName("wine_bottle_image")
    val wineBottleImage: String,
    @SerializedName("wine_bottle_name")
    val wineBottleName: String,
    @SerializedName("wine_bottle_uid")
    val wineBottleUid: String
)
