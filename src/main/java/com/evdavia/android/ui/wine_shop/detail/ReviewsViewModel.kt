/*
 * Loads a bottle's reviews one page at a time, adding each page to a list that keeps every page
 * loaded so far and posting that list to itemsLive. The bottle and the total are posted only by
 * the first successful response. The page counter and the list are never reset.
 */
package com.evdavia.android.ui.wine_shop.detail

import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.model.Review
import com.evdavia.android.model.WineBottleReview
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class ReviewsViewModel(private val api: Api) : BaseViewModel() {

    /**
     * Also set true once the last page has loaded, which turns every later getReviews call into a
     * no-op.
     */
    var pagingStopped = false

    internal var page = 0
    internal val items = ArrayList<Review>()

    val itemsLive = PrivateLiveData<List<Review>>()
    val wine = PrivateLiveData<WineBottleReview>()
    val total = PrivateLiveData<Int>()

    fun getReviews(bottleUid: String) {
        if (!pagingStopped) {
            // Set before the request so calls made while it runs are skipped; a response clears
            // it, or a failure, which also takes the page back.
            pagingStopped = true
            // Starts at 0, so the first request asks for page 1.
            page++
            vmScope.load {
                api.getReviews(bottleUid, page).handle({
                    if (wine.value == null) wine.post(it.wineBottle)
                    if (total.value == null) total.post(it.total)
                    // With pages = 3, loading page 3 gives 3 >= 3, so paging stops.
                    pagingStopped = page >= it.pages
                    items.addAll(it.data)
                    // Posts every loaded page so far, not only this one.
                    itemsLive.post(items)
                }, {
                    page--
                    pagingStopped = false
                })
            }
        }
    }
}
