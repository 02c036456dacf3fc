package com.evdavia.android.extensions

import android.content.Intent
import java.io.Serializable

// Extras are keyed by the qualified class name of the value.
fun Intent.put(vararg arguments: Serializable) {
    arguments.forEach {
        val name = it::class.qualifiedName.toString()
        // Two arguments of the same class share one key, so the later one replaces the earlier.
        putExtra(name, it)
    }
}

inline fun <reified T : Serializable> Intent.get(): T? {
    val name = T::class.qualifiedName.toString()
    // Null when the extra is missing or is not a T.
    return getSerializableExtra(name) as? T
}
