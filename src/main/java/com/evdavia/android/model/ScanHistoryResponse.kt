/*
 * One page of scan-history entries plus the page count; data is a MutableList, so holders can
 * change it in place.
 */
package com.evdavia.android.model

data class ScanHistoryResponse(
    val data: MutableList<ScanHistoryModel>,
    val pages: Int
)
