/*
 * Wraps one nullable device_uid value, null unless a value is given.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class DeviceUid(
    @SerializedName("device_uid")
    val deviceUid: String? = null
)
