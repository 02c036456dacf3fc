/*
 * Groups a banner's title, description and Int image into one value.
 */
package com.evdavia.android.model

data class BannerModel(
    val title: String,
    val desc: String,
    val image: Int
)
