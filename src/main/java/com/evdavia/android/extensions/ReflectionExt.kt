package com.evdavia.android.extensions

// Finds a declared field by name, or else the first one whose type can hold a T, and passes its value to block.
inline fun <reified T> Any?.useField(name: String? = null, block: T.() -> Unit) {
    try {
        // A null receiver or no matching field throws. The exception is caught and printed, and
        // block never runs.
        this!!.javaClass.declaredFields.first {
            if (name == null) it.type.isAssignableFrom(T::class.java)
            else it.name == name
        }.apply {
            val accessible = isAccessible
            isAccessible = true
            @Suppress("UNCHECKED_CAST")
            (get(this@useField) as T).block()
            isAccessible = accessible
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> let4(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?,
    block: (T1, T2, T3, T4) -> R?
): R? {
    // block runs only when all four are non-null.
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}
