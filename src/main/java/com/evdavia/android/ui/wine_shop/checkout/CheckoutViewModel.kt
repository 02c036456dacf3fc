/*
 * Drives the checkout screen, and getCart must succeed first because it records the orderUid that
 * checkout and confirmPurchase need. Until then, both of those return null and send no request.
 * checkout delivers the payment response once through paymentSecret. confirmPurchase goes to the
 * success screen or repeats checkout.
 */
package com.evdavia.android.ui.wine_shop.checkout

import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.AddressModel
import com.evdavia.android.model.Cart
import com.evdavia.android.model.CheckoutResponse
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class CheckoutViewModel(val api: Api, val preferencesManager: SharedPreferencesManager) : BaseViewModel() {

    val paymentSecret = SingleLiveEvent<CheckoutResponse>()
    val addresses = PrivateLiveData<List<AddressModel>>()
    val cart = SingleLiveEvent<Cart>()

    /**
     * Written only in getCart, and replaced by every successful cart load.
     */
    private var orderUid: String? = null

    fun openAddresses() = appRouter.navigateTo(screens.addresses())

    fun getAddresses() = vmScope.launch {
        api.getAddresses()
            .handle { addresses.post(it) }
    }

    // если оплата не подтверждена, заново запускается оформление заказа
    fun confirmPurchase(orderId: Int) = orderUid?.let {
        vmScope.load {
            api.confirmPurchase(it).handle ({ success(orderId) }, { checkout() })
        }
    }

    fun success(orderId: Int) {
        appRouter.newRootChain(screens.success(orderId))
    }

    fun setDefault(addressId: Int) = vmScope.launch {
        val requestBody = mapOf("address_id" to addressId)
        api.setDefaultAddress(requestBody)
            .handle {
                // The three reloads start as separate coroutines, so their results may arrive in
                // any order.
                getCart()
                getAddresses()
                getProfile()
            }
    }

    private fun getProfile() = vmScope.launch {
        api.getProfile()
            .handle { preferencesManager.saveProfile(it) }
    }

    fun checkout() = orderUid?.let {
        vmScope.load {
            api.checkout(it).handle { paymentSecret.value = it }
        }
    }

    fun getCart() {
        vmScope.load {
            api.getCart()
                .handle {
                    orderUid = it.orderUid
                    // The cart is posted even when it cannot be checked out, so observers receive
                    // it before exit runs.
                    cart.postValue(it)

                    if (!it.canCheckout) exit()
                }
        }
    }

    fun openIframe(url: Pair<String, Int?>) {
        appRouter.navigateTo(screens.openIframe(url))
    }

}
