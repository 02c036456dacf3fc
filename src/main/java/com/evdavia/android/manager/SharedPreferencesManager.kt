/*
 * Stores session and settings values in SharedPreferences behind typed properties. Strings and
 * flags are kept as raw values, while the profile and the init response are kept as Gson JSON.
 * profile, saveProfile and accountLive all use the PROFILE key, so a write through either setter
 * reaches accountLive observers. Every write goes through the KTX edit block, which applies
 * asynchronously.
 */
package com.evdavia.android.manager

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.evdavia.android.extensions.stringLiveData
import com.evdavia.android.model.InitResponse
import com.evdavia.android.model.Profile
import timber.log.Timber

@Suppress("unused")
class SharedPreferencesManager(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    /**
     * These keys are the preference names in storage, so renaming one loses whatever was stored
     * under the old name.
     */
    companion object {
        const val TOKEN = "token"
        const val PASSWORD_TOKEN = "password_token"
        const val DATA = "data"
        const val DEVICE_UID = "device_uid"
        const val PROFILE = "profile"
        const val INIT = "init"
        const val VERIFY = "verifyResetPasswordToken"
        const val DO_NOT_SHOW_SCAN_INFO = "show_scan_info"
        const val CLICK_SILVER = "clickSilver"
        const val CLICK_GOLD = "clickGold"
    }

    /**
     * Assigning null removes the key, so the getter then returns null; the other string properties
     * behave the same way.
     */
    var token: String?
        get() = sharedPreferences.getString(TOKEN, null)
        set(value) {
            sharedPreferences.edit {
                putString(TOKEN, value)
            }
        }

    var passwordToken: String?
        get() = sharedPreferences.getString(PASSWORD_TOKEN, null)
        set(value) {
            sharedPreferences.edit {
                putString(PASSWORD_TOKEN, value)
            }
        }

    var deviceUid: String?
        get() = sharedPreferences.getString(DEVICE_UID, null)
        set(value) {
            sharedPreferences.edit {
                putString(DEVICE_UID, value)
            }
        }

    var verifyResetPasswordToken: String?
        get() = sharedPreferences.getString(VERIFY, null)
        set(value) {
            sharedPreferences.edit {
                putString(VERIFY, value)
            }
        }

    /**
     * An unset flag reads as false, here and in clickGold and clickSilver.
     */
    var doNotShowScanInfo: Boolean
        get() = sharedPreferences.getBoolean(DO_NOT_SHOW_SCAN_INFO, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(DO_NOT_SHOW_SCAN_INFO, value)
            }
        }

    var clickGold: Boolean
        get() = sharedPreferences.getBoolean(CLICK_GOLD, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(CLICK_GOLD, value)
            }
        }

    var clickSilver: Boolean
        get() = sharedPreferences.getBoolean(CLICK_SILVER, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(CLICK_SILVER, value)
            }
        }

    /**
     * Removes the session and profile keys in one edit but keeps DEVICE_UID and INIT, so deviceUid
     * and initData survive a clear.
     */
    fun clear() {
        sharedPreferences.edit {
            remove(TOKEN)
            remove(PASSWORD_TOKEN)
            remove(DATA)
            remove(PROFILE)
            remove(VERIFY)
            remove(DO_NOT_SHOW_SCAN_INFO)
            remove(CLICK_SILVER)
            remove(CLICK_GOLD)
        }
    }

    /**
     * Shares the PROFILE key with saveProfile and accountLive. Null until a profile is saved, and
     * after clear().
     */
    var profile: Profile?
        get() = gson.fromJson(sharedPreferences.getString(PROFILE, ""), Profile::class.java)
        set(value) {
            // Assigning null stores the JSON literal null, which reads back as null. Unlike
            // accountLive, the getter does not catch malformed JSON.
            sharedPreferences.edit {
                putString(PROFILE, gson.toJson(value))
            }
        }

    /**
     * Makes the same write as the profile setter but takes a non-null Profile.
     */
    fun saveProfile(profile: Profile) {
        val json = gson.toJson(profile)
        sharedPreferences.edit { putString(PROFILE, json) }
    }

    /**
     * Null until an init response is stored.
     */
    var initData: InitResponse?
        get() = gson.fromJson(sharedPreferences.getString(INIT, ""), InitResponse::class.java)
        set(value) {
            // Reads are not cached, so each initData access parses the stored JSON again.
            sharedPreferences.edit {
                putString(INIT, gson.toJson(value))
            }
        }

    /**
     * Maps each string emitted for the PROFILE key to a Profile; malformed JSON is logged and
     * turned into null instead of thrown.
     */
    fun accountLive(): LiveData<Profile?> =
        Transformations.map(sharedPreferences.stringLiveData(PROFILE, "")) {
            try {
                gson.fromJson(it, Profile::class.java)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
}
