/*
 * Wraps the Filter groups under the single JSON key filters.
 */
package com.evdavia.android.model

data class FilterData(
    val filters: List<Filter>
)
