/*
 * Holds an integer start and end bound, and is Java Serializable.
 */
package com.evdavia.android.model

import java.io.Serializable

data class Vintage(
    val start: Int,
    val end: Int
): Serializable
