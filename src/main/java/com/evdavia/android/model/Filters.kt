/*
 * Wraps one Vintage value in a Serializable data class.
 */
package com.evdavia.android.model

import java.io.Serializable

data class Filters(val vintage: Vintage) : Serializable
