/*
 * Loads one merch detail from the api into merch and keeps the index of the chosen size, starting
 * at 0.
 */
package com.evdavia.android.ui.rewards.market

import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.model.MerchDetail
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.extensions.load
import com.evdavia.android.ui.base.BaseViewModel

class RewardsMarketDetailViewModel(private val api: Api) : BaseViewModel() {

    val merch = PrivateLiveData<MerchDetail>()

    var selectedSize = 0

    fun getMerchDetail(merchUid: String) {
        vmScope.load {
            api.getMerchDetail(merchUid).handle {
                merch.post(it)
            }
        }
    }

    /**
     * getOrNull gives null when sizes is null or selectedSize is out of range, so the delivery
     * screen then gets the pair (uid, null).
     */
    fun redeem(merchUid: String) {
        appRouter.navigateTo(
            screens.rewardDelivery(
                merchUid to merch.value?.sizes?.getOrNull(selectedSize)
            )
        )
    }
}
