package com.evdavia.android.model

import java.io.Serializable

/**
 * Origin Location
 * Contains details of the location of an origin.
 */
data class OriginLocation(
    val name: String,
    val flag: String
): Serializable
