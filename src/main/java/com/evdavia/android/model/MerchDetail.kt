/*
 * Holds the same fields as Merch, plus a list of sizes and a purchase flag.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Only can_buy is renamed; the other keys are the same as the property names.
 */
data class MerchDetail(
  val active: Boolean,
  val charge: Int,
  val description: String,
  val image: String?,
  val title: String,
  val uid: String,
  val sizes: List<String>,
  @SerializedName("can_buy")
  val canBuy: Boolean,
)
