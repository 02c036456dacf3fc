/*
 * Gson model for an initialization payload with countries, locales, timezones, US states, tier
 * levels, discounts, pages and timing values.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class InitResponse(

	@field:SerializedName("countries")
	val countries: List<Country>,

	@field:SerializedName("current_locale")
	val currentLocale: String,

	val levels: Levels,

	@field:SerializedName("locale_list")
	val localeList: List<Locale>,

	@field:SerializedName("notification_types")
	val notificationTypes: NotificationTypes,

	@field:SerializedName("pin_timeout")
	val pinTimeout: Int,

	@field:SerializedName("public_code")
	val publicCode: String,

	@field:SerializedName("shop_filters")
	val shopFilters: ShopFilters,

	@field:SerializedName("timer")
	val timer: Int,

	@field:SerializedName("timezones")
	val timezones: List<Timezone>,

	@field:SerializedName("us_states")
	val usStates: List<UsState>,

	val discounts: Levels,
	val pages: PagesData
)
