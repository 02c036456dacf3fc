/*
 * Maps a filter entry by filter_id and id; isSelected is mutable and starts false.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class FilterItem(
    @SerializedName("filter_id")
    val filterId: Int,
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
)
