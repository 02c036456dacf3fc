/*
 * Describes one shop listing, a bottle with its wine, winery, image, prices, average rating and
 * wine and grape type, read from snake_case JSON keys via Gson and Java Serializable.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopItemModel(
    @SerializedName("bottle_uid") val bottleUid: String,
    @SerializedName("wine_name") val wineName: String,
    @SerializedName("wine_image") val wineImage: String,
    @SerializedName("winery_name") val wineryName: String,
    val price: Double,
    @SerializedName("retail_price") val retailPrice: Double,
    @SerializedName("original_price") val originalPrice: Double,
    @SerializedName("rating_average") val ratingAverage: Double,
    @SerializedName("wine_type") val wineType: String,
    @SerializedName("grape_type") val grapeType: String
) : Serializable
