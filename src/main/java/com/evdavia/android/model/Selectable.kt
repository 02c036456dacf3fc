/*
 * Wraps a value with a mutable selection flag and its index.
 */
package com.evdavia.android.model

data class Selectable<T>(
    val data: T,
    var isSelected: Boolean = false,
    val index: Int
)
