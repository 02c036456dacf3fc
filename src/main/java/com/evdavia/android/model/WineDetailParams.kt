/*
 * Bundles a bottle id, an optional image and three origin flags into one Serializable value.
 */
package com.evdavia.android.model

import android.graphics.Bitmap
import java.io.Serializable

data class WineDetailParams(
    val bottleUid: String,
    @Transient val bottleImage: Bitmap? = null,
    val isFromWinery: Boolean = false,
    val isFromCart: Boolean = false,
    val isFromScan: Boolean = false
) : Serializable
