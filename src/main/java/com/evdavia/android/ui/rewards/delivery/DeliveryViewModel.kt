/*
 * Loads the user's delivery addresses into observable state, lets the user make one the default,
 * and redeems a merch item for delivery to that default. After setDefault succeeds, getAddresses
 * runs again so the list shows the new flags. redeem reads the last loaded list, so a fetch must
 * have finished before it can find an address.
 */
package com.evdavia.android.ui.rewards.delivery

import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.extensions.SuccessModel
import com.evdavia.android.extensions.load
import com.evdavia.android.model.AddressModel
import com.evdavia.android.model.Message
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class DeliveryViewModel(private val api: Api) : BaseViewModel() {

    /**
     * Starts as null until the first fetch, and redeem treats null the same as a list with no
     * default.
     */
    val addresses = PrivateLiveData<List<AddressModel>>(null)
    val updateAdapter = PrivateLiveData<AddressModel>()

    fun getAddresses() = vmScope.launch {
        api.getAddresses().handle {
            addresses.post(it)
        }
    }

    fun openAddresses() = appRouter.navigateTo(screens.addresses())

    fun setDefault(addressId: Int) = vmScope.launch {
        api.setDefaultAddress(mapOf("address_id" to addressId)).handle {
            // Reloads the whole list instead of editing it locally, so the isDefault flags come
            // from the server.
            getAddresses()
        }
    }

    // Redeems the merch item for delivery to the user's default address
    fun redeem(merchUid: String, size: String?) {
        val address = addresses.value?.find {
            it.isDefault
        }

        if(address != null) {

            val data = mutableMapOf<String,Any>(
                "address_id" to address.addressId
            )

            // The size entry is added only when it is non-null; otherwise the body holds just
            // address_id.
            size?.let {
                data["size"] = it
            }

            vmScope.load {
                api.redeemMerch(merchUid, data).handle {
                    appRouter.navigateTo(screens.reviewReward(SuccessModel.MERCH_DELIVERY))
                }
            }

        } else {
            // Reached when no address is marked default or the addresses have not loaded yet.
            message.postValue(Message("Select address", SnackbarState.ERROR))
        }
    }
}
