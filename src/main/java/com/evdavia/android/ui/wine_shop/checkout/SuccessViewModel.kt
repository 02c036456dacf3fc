/*
 * Opens the order detail as the new root screen, passing the order id together with true.
 */
package com.evdavia.android.ui.wine_shop.checkout

import com.evdavia.android.model.OrderParams
import com.evdavia.android.ui.base.BaseViewModel

class SuccessViewModel : BaseViewModel() {

    fun openOrderDetail(orderId: Int) {
        appRouter.newRootScreen(screens.orderDetail(OrderParams(orderId, true)))
    }
}
