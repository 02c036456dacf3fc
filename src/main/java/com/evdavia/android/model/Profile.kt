/*
 * Holds a user profile parsed with Gson, where each SerializedName maps a snake_case JSON key onto
 * a camelCase property. Fields typed nullable may be absent or null in the payload.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * The has_active_order key is exposed as showCartBadge. The point totals default to 0 only when
 * Kotlin code calls the constructor.
 */
data class Profile(
    val id: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("full_name")
    val fullName: String?,
    val email: String,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    val gender: String?,
    @SerializedName("current_level")
    val currentLevel: String,
    @SerializedName("current_discount")
    val currentDiscount: Int,
    @SerializedName("default_address")
    val defaultAddress: AddressModel?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("working_out_intensity")
    val workingOutIntensity: String?,
    @SerializedName("points_gold")
    val pointsGold: Int? = 0,
    @SerializedName("points_silver")
    val pointsSilver: Int? = 0,
    @SerializedName("has_active_order")
    val showCartBadge: Boolean
)
