/*
 * Holds optional filter criteria, as id lists and start/end ranges, and turns FilterType lists
 * into those id lists.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson skips null fields unless told otherwise, so unset
 * criteria stay out of the JSON.
 */
data class FilterRequest(
    @SerializedName("wine_types")
    val wineTypes: List<Int>? = null,
    @SerializedName("cap_types")
    val capTypes: List<Int>? = null,
    @SerializedName("grape_types")
    val grapeTypes: List<Int>? = null,
    @SerializedName("rating_start")
    val ratingStart: Float? = null,
    @SerializedName("rating_end")
    val ratingEnd: Float? = null,
    @SerializedName("price_start")
    val priceStart: Int? = null,
    @SerializedName("price_end")
    val priceEnd: Int? = null,
    @SerializedName("vintage_start")
    val vintageStart: Int? = null,
    @SerializedName("vintage_end")
    val vintageEnd: Int? = null
)

/**
 * Copies each element's id in order, so ids 3 and 7 give [3, 7], and an empty list gives an empty
 * list.
 */
fun List<FilterType>.convertToList() : MutableList<Int> {
    val list = mutableListOf<Int>()
    forEach {
        list.add(it.id)
    }
    return list
}
