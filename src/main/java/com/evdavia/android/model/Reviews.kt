/*
 * Wraps a list of reviews so the whole list passes as one Serializable value.
 */
package com.evdavia.android.model

import java.io.Serializable

data class Reviews(
    val list: List<Review>
) : Serializable
