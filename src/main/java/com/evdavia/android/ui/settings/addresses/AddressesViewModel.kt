/*
 * Manages the user's saved addresses for the settings screen. It loads the list on creation and
 * publishes it through addressesLiveData, and it sends delete, set-default and add requests
 * through Api. Delete and set-default refetch the list after the request is handled, and
 * set-default and add also refetch and save the profile. After an add, saving the refreshed
 * profile leads to exit(), and the add's isShop flag is stored in the shared MainRepository.
 */
package com.evdavia.android.ui.settings.addresses

import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.AddressModel
import com.evdavia.android.model.Profile
import com.evdavia.android.model.UsState
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import com.evdavia.android.ui.main.MainRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddressesViewModel(
    private val api: Api,
    val preferencesManager: SharedPreferencesManager
) : BaseViewModel(), KoinComponent {
    var isMain = false
    internal val mainRepository: MainRepository by inject()
    val addressesLiveData = PrivateLiveData<List<AddressModel>>()
    /**
     * Because this is a val read once at construction, it keeps the profile as it was then, even
     * after getProfile saves a newer one.
     */
    val profile: Profile? = preferencesManager.profile

    init {
        // Observers get the first list without calling anything.
        getAddresses()
    }

    fun openNewAddress() {
        appRouter.navigateTo(screens.newAddAddress())
    }

    fun deleteAddress(addressId: Int) {
        vmScope.load {
            api.deleteAddress(mapOf("address_id" to addressId)).handle {
                getAddresses()
            }
        }
    }

    fun setDefault(addressId: Int) {
        vmScope.load {
            api.setDefaultAddress(mapOf("address_id" to addressId)).handle {
                getAddresses()
                // Passing true saves the new profile but keeps the user on this screen instead of
                // exiting.
                getProfile(true)
            }
        }
    }

    fun addAddress(
        name: String,
        phoneNumber: String,
        address1: String,
        address2: String,
        city: String,
        state: UsState,
        zip: String,
        setDefault: Boolean,
        isShop: Boolean?
    ) {
        vmScope.load {
            api.addAddress(
                mapOf(
                    "full_name" to name,
                    "phone_number" to phoneNumber,
                    "address" to address1,
                    "address2" to address2,
                    "city" to city,
                    "state_code" to state.code,
                    "zipcode" to zip,
                    "set_default" to setDefault
                )
            ).handle {
                // isStay stays false here, so the screen exits once the new profile is saved.
                getProfile(isShop = isShop)
                // A null isShop is stored as is.
                mainRepository.successAddAddress = isShop
            }
        }
    }

    fun getAddresses(): Job = vmScope.launch {
        // Each call posts a fresh list, replacing what observers last received.
        api.getAddresses().handle { addressesLiveData.post(it) }
    }

    // Refreshes the stored profile; leaves the screen unless isStay is set.
    private fun getProfile(isStay: Boolean = false, isShop: Boolean? = null): Job = vmScope.launch {
        api.getProfile().handle { profile ->
            preferencesManager.saveProfile(profile)
            if (!isStay) exit()
        }
    }
}
