/*
 * Loads a winery's shop items page by page for the current search text and publishes the winery
 * and the growing item list through live data. Requests go out one page at a time, and
 * pagingStopped blocks new ones while a page loads or after the last page. Changing search drops
 * everything and starts again from page one.
 */
package com.evdavia.android.ui.wine_shop.winery

import android.graphics.Bitmap

import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.model.ShopItemModel
import com.evdavia.android.model.WineDetailParams
import com.evdavia.android.model.Winery
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WineryViewModel(
    private val wineryUid: String,
    private val api: Api
): BaseViewModel() {

    private var page = 0
    var pagingStopped = false
    /** The page request in flight; a refresh cancels it, so its answer can't join the new list. */
    private var pageJob: Job? = null
    /**
     * Holds every page loaded so far; each success posts this same list.
     */
    private val items = arrayListOf<ShopItemModel>()
    val itemsLive = PrivateLiveData<List<ShopItemModel>>()

    val winery = PrivateLiveData<Winery>()

    /**
     * Any assignment reloads, even with an unchanged value.
     */
    var search: String = ""
        set(value) {
            field = value
            refresh()
        }

    init {
        getWines()
    }

    fun getWines() {
        if (!pagingStopped) {
            // Stays set while a page is loading, so requests don't overlap
            pagingStopped = true
            page += 1
            pageJob = vmScope.launch {
                api.getWineryItems(wineryUid, search, page)
                    .handle({ response ->
                        if (winery.value == null) {
                            winery.post(response.winery)
                        }
                        // With 3 pages in all, loading page 3 keeps paging stopped, while page 2
                        // opens it again.
                        pagingStopped = page >= response.pages
                        items.addAll(response.data)
                        itemsLive.post(items)
                    }, {
                        // A failed page can be asked for again.
                        page--
                        pagingStopped = false
                    })
            }
        }
    }

    private fun refresh() {
        // The old request is cancelled before the counters reset.
        pageJob?.cancel()
        pagingStopped = false
        page = 0
        items.clear()
        getWines()
    }

    fun detail(bottleUid: String, isFromCart: Boolean, bottleImage: Bitmap) {
        appRouter.navigateTo(
            screens.wineShopDetail(
                WineDetailParams(
                    bottleUid = bottleUid,
                    bottleImage = bottleImage,
                    isFromWinery = true,
                    isFromCart = isFromCart
                )
            )
        )
    }

}
