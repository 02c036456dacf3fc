/*
 * Builds a Bundle from Serializable values, keying each by its class's qualified name and skipping
 * nulls.
 */
package com.evdavia.android.extensions

import android.os.Bundle
import androidx.core.os.bundleOf
import java.io.Serializable

/**
 * Two values of one class share a key, so the later one wins.
 */
fun params(vararg params: Serializable?): Bundle =
    params.mapNotNull { param -> param?.let { it::class.qualifiedName.toString() to it } }
        .let { args -> bundleOf(*args.toTypedArray()) }
