/*
 * A read-only LiveData: an initial value passed in is set at once, and later updates go through
 * postValue.
 */
package com.evdavia.android.custom

import androidx.lifecycle.LiveData

/** LiveData whose owner posts values with [post]; observers only read it. */
class PrivateLiveData<T>(value: T? = null) : LiveData<T>() {

    init {
        if (value != null) setValue(value)
    }

    fun post(value: T?) = postValue(value)
}
