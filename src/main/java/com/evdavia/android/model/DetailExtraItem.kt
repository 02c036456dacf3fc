/*
 * Groups image, title and description strings, all required and non-null.
 */
package com.evdavia.android.model

data class DetailExtraItem(
    val image: String,
    val title: String,
    val description: String
)
