package com.evdavia.android.extensions

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/** The string stored under [key] ([default] when absent), emitted again whenever that key changes. */
fun SharedPreferences.stringLiveData(key: String, default: String): LiveData<String> =
    object : LiveData<String>() {
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) postValue(prefs.getString(key, default) ?: default)
        }

        override fun onActive() {
            value = getString(key, default) ?: default
            registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() = unregisterOnSharedPreferenceChangeListener(listener)
    }
