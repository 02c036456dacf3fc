/*
 * One scan-history entry filled by Gson, each field mapped explicitly to its snake_case JSON key.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * wineBottleImage is the only nullable field, so an entry can come without an image and callers
 * must allow for that.
 */
data class ScanHistoryModel(
    @SerializedName( value = "wine_bottle_uid")
    val wineBottleUid: String,
    @SerializedName( value = "wine_bottle_name")
    val wineBottleName: String,
    @SerializedName( value = "wine_bottle_image")
    val wineBottleImage: String?,
    @SerializedName( value = "scanned_at")
    val scannedAt: String,
    @SerializedName( value = "winery_name")
    val wineryName: String
)
