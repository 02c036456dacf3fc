/*
 * Holds one page of shop items, its filters and the page count.
 */
package com.evdavia.android.model

import java.io.Serializable

data class ShopListModel(
    val data: List<ShopItemModel>,
    val filters: Filters,
    val pages: Int,
) : Serializable
