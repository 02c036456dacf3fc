/*
 * Pairs a list of merch history entries with a pages count.
 */
package com.evdavia.android.model

data class MerchHistoryResponse(val data: List<MerchHistory>, val pages: Int)
