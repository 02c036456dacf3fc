/*
 * Wraps a list of shop items together with their winery and a pages count.
 */
package com.evdavia.android.model

data class WineryResponse(
    val data: List<ShopItemModel>,
    val winery: Winery,
    val pages: Int
)
