/*
 * Holds one bottle's review scores as Gson parses them, matching each snake_case JSON key by its
 * SerializedName to a camelCase property.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class WineBottleReview(
    @SerializedName("bottle_uid") val bottleUid: String,
    @SerializedName("wine_name") val wineName: String,
    @SerializedName("rating_average") val ratingAverage: Double,
    @SerializedName("rating_overall") val ratingOverall: Double,
    @SerializedName("rating_taste") val ratingTaste: Double,
    @SerializedName("rating_value") val ratingValue: Double,
    @SerializedName("rating_label") val ratingLabel: Double
)
