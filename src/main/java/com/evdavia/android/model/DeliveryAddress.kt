/*
 * Pairs a required address string with a required name.
 */
package com.evdavia.android.model

data class DeliveryAddress(
    val address: String,
    val name: String
)
