/*
 * Gson model of a winery entry with its status and items; only trackingUrl may be null.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class WineryData(
    @SerializedName("winery_name") val wineryName: String,
    @SerializedName("winery_image") val wineryImage: String,
    val status: String,
    val items: List<Item>,
    @SerializedName("tracking_url") val trackingUrl: String?
)
