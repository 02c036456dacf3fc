/*
 * Plain holder for a winery's name, body text and image string.
 */
package com.evdavia.android.model

data class Winery(
    val name: String,
    val body: String,
    val image: String
)
