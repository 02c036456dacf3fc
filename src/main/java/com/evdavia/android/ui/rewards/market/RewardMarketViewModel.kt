/*
 * Loads reward merch one page at a time from the API and adds each page to a single list, which is
 * posted to itemsLive. It also routes to the history and detail screens. The page and
 * pagingStopped fields together make sure only one request runs at a time. init asks for the first
 * page as soon as the view model is built.
 */
package com.evdavia.android.ui.rewards.market

import androidx.lifecycle.MutableLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.Merch
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class RewardMarketViewModel(
    private val api: Api,
    val sharedPrefs: SharedPreferencesManager
) : BaseViewModel() {
    private var page = 0
    // Also blocks further requests while a page is loading
    var pagingStopped = false

    private val items = arrayListOf<Merch>()
    val itemsLive = MutableLiveData<List<Merch>>()

    val profile = sharedPrefs.accountLive()

    init {
        getMerch()
    }

    fun getMerch() {
        if (pagingStopped) return
        pagingStopped = true
        // The counter goes up before the request, so the first call asks for page 1 and not page
        // 0.
        page++
        vmScope.load {
            api.getMerch(page).handle({
                // The flag stays set once the last page arrives. For example, with pages = 3 and
                // page 3 loaded, 3 >= 3 keeps every later call a no-op.
                pagingStopped = page >= it.pages
                items.addAll(it.data)
                itemsLive.postValue(items)
            }) {
                // A failed page can be asked for again.
                page--
                pagingStopped = false
            }
        }
    }

    fun openHistory() {
        appRouter.navigateTo(screens.rewardHistory())
    }

    fun rewardDetail(merchUid: String) {
        appRouter.navigateTo(screens.rewardDetail(merchUid))
    }
}
