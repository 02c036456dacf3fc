package com.evdavia.android.ui.settings.order

import androidx.lifecycle.MutableLiveData
import com.evdavia.android.R
import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.extensions.load
import com.evdavia.android.model.OrderItem
import com.evdavia.android.model.OrderParams
import com.evdavia.android.model.OrderResponse
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import com.evdavia.android.ui.main.MainRepository

/**
 * Holds every loaded page in items; page is the last page requested, so the first request asks for
 * page 1.
 */
class OrdersViewModel(private val api: Api, private val mainRepository: MainRepository) : BaseViewModel() {
    val items = ArrayList<OrderItem>()
    var page = 0
    var pagingStopped = false
    var exitFromCheckout = false

    val order = SingleLiveEvent<OrderResponse>()

    val orders = MutableLiveData<List<OrderItem>>()

    // After the fields it posts to: an answer that is already there is handled before getOrders() returns.
    init {
        getOrders()
    }

    fun openOrder(orderParams: OrderParams) {
        appRouter.navigateTo(screens.orderDetail(orderParams))
    }

    fun getOrderDetail(orderId: Int) {
        vmScope.load {
            api.getOrderDetail(orderId).handle({
                order.postValue(it)
            })
        }
    }

    fun getOrders() {
        vmScope.load {
            // pagingStopped also guards in-flight requests: it is set before the call and cleared
            // by the response (a failure also takes the page back), so repeat calls while one is
            // loading do nothing.
            if (pagingStopped) return@load
            pagingStopped = true
            page++
            api.getOrders(page).handle({
                // Stops paging once the last page arrives, e.g. page 3 of pages = 3.
                pagingStopped = page >= it.pages
                items.addAll(it.data)
                // Posts the same accumulated items list, so observers see all pages so far.
                orders.postValue(items)
            }, {
                page--
                pagingStopped = false
            })
        }
    }

    override fun exit() {
        // After checkout, goes to the wine shop tab with the main flow as the new root instead of
        // popping back.
        if (exitFromCheckout) {
            mainRepository.nav.postValue(R.id.wine_shop)
            appRouter.newRootScreen(screens.mainFlow())
        } else {
            appRouter.exit()
        }
    }

    fun shopNow() {
        mainRepository.nav.postValue(R.id.wine_shop)
        appRouter.backTo(screens.mainFlow())
    }
}
