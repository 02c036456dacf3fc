/*
 * Loads the detail for one shop item into detailInfo and moves between screens through appRouter.
 * A successful add-to-cart leads to the cart screen. The other two actions open the reviews list
 * or a winery screen straight away, with no network call.
 */
package com.evdavia.android.ui.wine_shop.detail

import android.util.Log
import com.github.terrakok.cicerone.Router
import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.model.ShopItemDetailModel
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import com.evdavia.android.ui.main.MainRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject
import org.koin.core.qualifier.named

class WineShopDetailViewModel(
    private val mainRepository: MainRepository,
    private val api: Api
) :
    BaseViewModel() {

    private val mainRouter: Router by inject(qualifier = named("cicerone_main_router"))

    val detailInfo = PrivateLiveData<ShopItemDetailModel>()

    /**
     * Uses plain launch and returns the Job so the caller can cancel or wait on it. A failure is
     * only logged and leaves detailInfo unchanged.
     */
    fun getDetailInfo(bottleUid: String): Job =
        vmScope.launch {
            api.shopItemDetail(bottleUid).handle({
                detailInfo.post(it)
            }, {
                Log.e("TAG", "getDetailInfo: ${it.localizedMessage}")
            })
        }

    /**
     * Navigation happens only when the request succeeds, because no failure handler is passed.
     * When coming from the cart, backTo returns to the cart already in the chain instead of
     * stacking a second cart screen.
     */
    fun addToCart(bottleUid: String, isFromCart: Boolean) {
        vmScope.load {
            api.addToCart(bottleUid).handle({
                if (isFromCart) {
                    appRouter.backTo(screens.cart())
                } else {
                    appRouter.navigateTo(screens.cart())
                }
            })
        }
    }

    fun openShowAllList(bottleUid: String) {
        appRouter.navigateTo(screens.reviews(bottleUid))
    }

    fun winery(wineryUid: String, isFromCart: Boolean) {
        // The winery screen gets both values packed together as one Pair.
        appRouter.navigateTo(screens.winery(Pair(wineryUid, isFromCart)))
    }
}
