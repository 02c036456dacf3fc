/*
 * Loads scan history from the API page by page into one growing list and publishes it through
 * itemsLive. pagingStopped is both an in-flight lock and an end-of-data flag. refresh resets the
 * page, flag and list before it fetches page 1, and init runs it once.
 */
package com.evdavia.android.ui.scans

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.model.ScanHistoryModel
import com.evdavia.android.model.WineDetailParams
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class ScanHistoryViewModel(private val api: Api) : BaseViewModel() {

    private var page = 0
    var pagingStopped = false
    val items = ArrayList<ScanHistoryModel>()
    val itemsLive = MutableLiveData<List<ScanHistoryModel>>()

    init {
        refresh()
    }

    fun getScans() {
        vmScope.load {
            if (pagingStopped) return@load
            pagingStopped = true
            page++

            api.getScannedList(page).handle({
                // For example, with pages = 3 the flag clears after pages 1 and 2 and stays true
                // once page 3 has loaded.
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

    fun refresh() {
        page = 0
        pagingStopped = false
        items.clear()
        getScans()
    }

    fun openDetail(bottleUid: String, bottleImage: Bitmap) {
        appRouter.navigateTo(
            screens.wineShopDetail(WineDetailParams(
                bottleUid,
                bottleImage,
            ))
        )
    }

}
