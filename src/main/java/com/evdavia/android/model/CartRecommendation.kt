/*
 * One recommended bottle read from JSON. Each property is bound to an explicit snake_case key, so
 * renaming a Kotlin property leaves parsing unchanged.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * The prices and rating are Doubles, while rewardGold is a whole-number Int. The bottle image is a
 * String, unlike the Int image fields in the banner and badge models.
 */
data class CartRecommendation(
    @SerializedName("original_price")
    val originalPrice: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("rating_average")
    val ratingAverage: Double,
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
