/*
 * Holds one saved delivery address parsed by Gson. SerializedName maps snake_case JSON keys such
 * as address_id and is_default onto the camelCase properties.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

/**
 * isDefault is the only var, so it alone can be changed after parsing.
 */
data class AddressModel(
    @SerializedName("address_id") val addressId: Int,
    @SerializedName("display_label") val displayLabel: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("phone_number") val phoneNumber: String,
    val address: String,
    val address2: String,
    val city: String,
    @SerializedName("state_code") val stateCode: String,
    val zipcode: String,
    val country: String,
    @SerializedName("is_default") var isDefault: Boolean
)
