/*
 * Gson target pairing the terms and privacy_policy JSON objects as PageItems.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class PagesData(
    val terms: PageItem,

    @SerializedName("privacy_policy")
    val privacyPolicy: PageItem
)
