/*
 * Backs the cart screen: each cart action runs its Api call inside vmScope.load and, in the handle
 * block, posts the returned Cart to the cart event. The view therefore redraws from the server's
 * cart after every change, not from its own local edits. The navigation methods only route through
 * appRouter and screens. shopNow also passes the wine shop menu id to the shared MainRepository.
 */
package com.evdavia.android.ui.wine_shop.cart

import com.evdavia.android.R
import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.extensions.load
import com.evdavia.android.model.Cart
import com.evdavia.android.model.CartWine
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import com.evdavia.android.ui.main.MainRepository

class CartViewModel(
    private val api: Api,
    private val mainRepository: MainRepository
) : BaseViewModel() {

    /**
     * Every cart request posts its result here, so one observer covers loading, adding, changing
     * quantity and removing.
     */
    val cart = SingleLiveEvent<Cart>()

    fun getCart() {
        vmScope.load {
            api.getCart().handle {
                cart.postValue(it)
            }
        }
    }

    fun updateQuantity(wine: CartWine, quantity: Int) {
        vmScope.load {
            // The body holds the new absolute quantity, not a change: pressing plus at 2 bottles
            // sends qty 3.
            val data = mapOf(
                "wine_bottle_uid" to wine.wineBottleUid,
                "qty" to quantity
            )
            api.updateQuantity(data).handle {
                cart.postValue(it)
            }
        }
    }

    fun addToCart(bottleUid: String) {
        vmScope.load {
            api.addToCart(bottleUid).handle {
                cart.postValue(it)
            }
        }
    }

    fun deleteWine(wine: CartWine) {
        vmScope.load {
            api.removeFromCart(wine.wineBottleUid).handle {
                cart.postValue(it)
            }
        }
    }

    fun winery(wineryUid: String) {
        appRouter.navigateTo(screens.winery(wineryUid to true))
    }

    fun openCheckOut() {
        appRouter.navigateTo(screens.checkout())
    }

    fun shopNow() {
        // The wine shop menu id is posted through the shared repository first, then the router's
        // root is reset to the main flow.
        mainRepository.nav.postValue(R.id.wine_shop)
        appRouter.newRootScreen(screens.mainFlow())
    }

}
