/*
 * Collects gender and date of birth for the registration screen and sends them with the entered
 * names to the API. Construction starts a profile request, whose handled result is saved through
 * the preferences manager, and exposes the stored account as live data. Account creation needs
 * gender and formatted date of birth to be set first. Its handled result either closes the screen
 * when editing or calls init, which stores init data and makes the main flow the new root. Logout
 * clears preferences and restarts at the auth flow.
 */
package com.evdavia.android.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.Gender
import com.evdavia.android.model.Profile
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateProfileViewModel(
    private val api: Api,
    val preferencesManager: SharedPreferencesManager
) : BaseViewModel() {

    var gender: Gender?=null
    var dateOfBirth: String?=null
    var formattedDateOfBirth: String?=null
    val timeInMillis:LiveData<Long> get()=_timeInMillis
    private val _timeInMillis: MutableLiveData<Long> = MutableLiveData()
    val profile: LiveData<Profile?>
    init {
        fetchProfile()
        profile = preferencesManager.accountLive()
    }

    fun setTimeInMillis(timeInMillis: Long) {
        // postValue lets callers off the main thread set the value.
        _timeInMillis.postValue(timeInMillis)
    }

    private fun fetchProfile() = vmScope.launch {
        api.getProfile().handle {
            preferencesManager.saveProfile(it)
        }
    }

    fun init() = vmScope.launch{
        api.init().handle {
            preferencesManager.initData = it
            appRouter.newRootScreen(screens.mainFlow())
        }
    }

    fun logout() {
        vmScope.load {
            api.logOut().handle {
                preferencesManager.clear()
                appRouter.newRootChain(screens.authFlow())
            }
        }
    }

    fun createAccount(firstName: String, lastName: String,isEdit:Boolean=false) {
        vmScope.load {
            // Both gender and date of birth are required before the account can be created
            if(gender==null|| formattedDateOfBirth==null)
                // Nothing is sent when a value is missing.
                return@load

            val map = mapOf(
                "first_name" to firstName,
                "last_name" to lastName,
                "gender" to gender!!.title,
                "date_of_birth" to formattedDateOfBirth!!
            )

            api.createAccount(
               map
            ).handle {
                // Editing just closes the screen, while a new account goes through init before
                // reaching the main flow.
                if(isEdit){
                    exit()
                }else
                    init()
            }
        }
    }
}
