/*
 * Pairs a type string with its filter_items list of FilterType entries.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class Filter(
    val type: String,
    @SerializedName("filter_items")
    val filterItems: List<FilterType>
)
