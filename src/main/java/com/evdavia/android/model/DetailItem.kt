/*
 * Maps a detail entry whose JSON keys img_icon_app and info_value fill imageIcon and info.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class DetailItem(
    val id: Int,
    @SerializedName("img_icon_app")
    val imageIcon: String,
    val title: String,
    @SerializedName("info_value")
    val info: String
)
