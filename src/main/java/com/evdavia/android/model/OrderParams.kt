/*
 * Carries an order id and checkout flag as Java-serializable parameters.
 */
package com.evdavia.android.model

import java.io.Serializable

data class OrderParams(
    val orderId: Int,
    val isCheckout: Boolean = false
) : Serializable
