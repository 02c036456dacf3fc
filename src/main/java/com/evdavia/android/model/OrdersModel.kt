/*
 * Holds one list of order items together with the pages value.
 */
package com.evdavia.android.model

data class OrdersModel(
    val data: List<OrderItem>,
    val pages: Int
)
