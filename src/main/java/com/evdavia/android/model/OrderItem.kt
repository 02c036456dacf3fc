/*
 * One order summary; Gson maps the snake_case keys ordered_at, total_price and bottles_count.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * orderedAt is kept as an unparsed string.
 */
data class OrderItem(
  val id: Int,
  val status: String,
  @SerializedName("ordered_at")
  val orderedAt: String,
  @SerializedName("total_price")
  val totalPrice: Double,
  @SerializedName("bottles_count")
  val bottlesCount: Int,
)
