/*
 * Carries only a bottle uid, which Gson writes and reads under the wine_bottle_uid key.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class ScanWine (
    @SerializedName(value = "wine_bottle_uid")
    val wineBottleUid: String
)
