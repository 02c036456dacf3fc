/*
 * One past merch order, with Gson mapping snake_case JSON keys to camelCase properties.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * orderedAt is kept as an unparsed string.
 */
data class MerchHistory(
  @SerializedName("merch_image")  val merchImage: String?,
  @SerializedName("merch_title")  val merchTitle: String,
  @SerializedName("status")  val status: String,
  @SerializedName("uid")  val uid: String,
  @SerializedName("ordered_at")  val orderedAt: String,
)
