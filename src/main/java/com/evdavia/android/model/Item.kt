/*
 * Gson model for one order line: bottle name and image, quantity, gold reward, price and summary
 * price.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class Item(
	@SerializedName("wine_bottle_name")
	val wineBottleName: String,

	@SerializedName("wine_bottle_image")
	val wineBottleImage: String,

	val qty: Int,

	@SerializedName("reward_gold")
	val rewardGold: Long,

	val price: Double,

	@SerializedName("summary_price")
	val summaryPrice: Double
)
