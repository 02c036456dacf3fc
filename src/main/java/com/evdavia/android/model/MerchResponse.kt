/*
 * Pairs a list of Merch summaries with a pages count.
 */
package com.evdavia.android.model

data class MerchResponse(val data: List<Merch>, val pages: Int)
