/*
 * Exposes a single string preference as LiveData. While the LiveData has observers, it listens for
 * preference changes and re-emits the value of its own key. When the last observer leaves, it
 * stops listening, and it reads the stored value again when observed anew.
 */
package com.evdavia.android.extensions

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/** The string stored under [key] ([default] when absent), emitted again whenever that key changes. */
fun SharedPreferences.stringLiveData(key: String, default: String): LiveData<String> =
    object : LiveData<String>() {
        // The listener hears every key of the preferences, so it posts only when the changed key
        // is the one watched; postValue delivers the value to observers on the main thread.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) postValue(prefs.getString(key, default) ?: default)
        }

        override fun onActive() {
            // Set only when it changed while nobody watched: the same value set again would be
            // handed again to observers that already have it.
            val current = getString(key, default) ?: default
            if (value != current) value = current
            // Registered after the current value is read, so observers begin from the stored value
            // and then get every later change.
            registerOnSharedPreferenceChangeListener(listener)
        }

        // While inactive, no changes are heard; onActive makes up for them by reading the stored
        // value again.
        override fun onInactive() = unregisterOnSharedPreferenceChangeListener(listener)
    }
