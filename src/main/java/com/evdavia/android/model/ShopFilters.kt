/*
 * Holds shop filter choices for cap, grape and wine types, plus optional rating, price and vintage
 * ranges, mapped from snake_case JSON keys through Gson's SerializedName.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class ShopFilters(
    @SerializedName("cap_types") val capTypes: List<FilterType>,
    @SerializedName("grape_types") val grapeTypes: List<FilterType>,
    @SerializedName("wine_types") val wineTypes: List<FilterType>,
    @SerializedName("rating_start") var ratingStart: Float? = null,
    @SerializedName("rating_end") var ratingEnd: Float? = null,
    @SerializedName("price_start") var priceStart: Long? = null,
    @SerializedName("price_end") var priceEnd: Long? = null,
    @SerializedName("vintage_start") var vintageStart: Long? = null,
    @SerializedName("vintage_end") var vintageEnd: Long? = null
)
