/*
 * Fetches the user's merch order history page by page and appends each page to one list posted to
 * itemsLive. The page and pagingStopped fields together allow only one request at a time, and init
 * starts with the first page.
 */
package com.evdavia.android.ui.rewards.market

import androidx.lifecycle.MutableLiveData
import com.evdavia.android.model.MerchHistory
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class RewardsHistoryViewModel(
    private val api: Api
) : BaseViewModel() {
    private var page = 0
    // Also blocks further requests while a page is loading
    var pagingStopped = false

    private val items = arrayListOf<MerchHistory>()
    val itemsLive = MutableLiveData<List<MerchHistory>>()

    init {
        getHistory()
    }

    fun getHistory() {
        if (pagingStopped) return
        pagingStopped = true
        page++
        vmScope.launch {
            api.getMerchHistory(page).handle({
                // For example, with pages = 2, loading page 2 sets the flag for good and stops any
                // further paging.
                pagingStopped = page >= it.pages
                items.addAll(it.data)
                // The same growing list is posted each time, so observers receive the whole
                // history loaded so far, not just the newest page.
                itemsLive.postValue(items)
            }) {
                // A failed page can be asked for again.
                page--
                pagingStopped = false
            }
        }
    }
}
