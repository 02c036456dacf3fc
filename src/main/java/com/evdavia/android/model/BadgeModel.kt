/*
 * Plain value holder pairing an Int icon with a title and discount text.
 */
package com.evdavia.android.model

data class BadgeModel(
    val icon: Int,
    val title: String,
    val discount: String
)
