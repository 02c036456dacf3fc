package com.evdavia.android.model

/**
 * Returns the ids in list order, keeping duplicates; an empty list gives an empty result.
 */
fun List<FilterType>.convertToList() : MutableList<Int> {
    val list = mutableListOf<Int>()
    forEach {
        list.add(it.id)
    }
    return list
}
