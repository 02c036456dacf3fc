/*
 * Holds one filter option parsed from JSON by Gson, plus a mutable selection flag.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class FilterType(
    @SerializedName("id") val id: Int,
    @SerializedName("img_icon_code") val imgIcon: String,
    @SerializedName("title") val title: String,
    var isSelected: Boolean = false
)
