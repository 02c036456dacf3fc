package com.evdavia.android.extensions

// Index of the last element equal to item, or 0 if there is none.
fun List<Any>.getItemIndex(item: Any): Int {
    var index: Int = 0
    // Both a match at index 0 and no match return 0.
    forEachIndexed { i, any ->
        if (any == item) index = i
    }
    return index
}
