/*
 * Backs the wine shop screen by loading the shop list in pages of 20, filtered by the repository's
 * current filter request and the search text, and by publishing items, filter options, addresses
 * and the profile through live data. Paging state is shared by page, pagingStopped, items and
 * pageJob. getShopList appends the next page only while pagingStopped is false, and
 * refreshShopList resets that state before asking for page 1. Creating the view model, setting
 * search and a successful default-address change each go through refreshShopList. The item detail
 * opens on the main flow router, and the other screens open on appRouter.
 */
package com.evdavia.android.ui.wine_shop

import android.graphics.Bitmap
import com.evdavia.android.custom.PrivateLiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.AddressModel
import com.evdavia.android.model.FilterRequest
import com.evdavia.android.model.Filters
import com.evdavia.android.model.ShopItemModel
import com.evdavia.android.model.ShopListModel
import com.evdavia.android.model.Vintage
import com.evdavia.android.model.WineDetailParams
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject
import org.koin.core.qualifier.named

class WineShopViewModel(
    val preferencesManager: SharedPreferencesManager,
    private val api: Api,
    val filterRepository: FilterRepository
): BaseViewModel(){
    /**
     * The main flow's router: the detail opens inside the wine shop tab.
     */
    private val router: Router by inject(named("cicerone_main_router"))

    /**
     * The last page requested; 0 means none yet, so the first getShopList after a reset asks for
     * page 1.
     */
    var page     = 0
    /**
     * True while a page request is in flight or after the last page has arrived; getShopList does
     * nothing while it is set.
     */
    var pagingStopped = false
    /** The page request in flight; a refresh cancels it, so its answer can't join the new list. */
    private var pageJob: Job? = null
    val profileLive = preferencesManager.accountLive()

    /**
     * Holds every loaded page in the order received; only refreshShopList clears it.
     */
    val items = arrayListOf<ShopItemModel>()
    val itemLive = PrivateLiveData<List<ShopItemModel>>()
    val shopList = PrivateLiveData<ShopListModel>()
    val filters  = PrivateLiveData<Filters>()
    val addressesLive = PrivateLiveData<List<AddressModel>>()
    val updateAdapter = PrivateLiveData<AddressModel>()

    /**
     * Each assignment restarts paging from page 1 with the new text, even when the text is
     * unchanged.
     */
    var search = ""
        set(value) {
            field = value
            refreshShopList()
        }

    init {
        refreshShopList()
    }

    fun openShopItemDetail(id: String, image: Bitmap) {
        router.navigateTo(screens.wineShopDetail(WineDetailParams(id,image)))
    }

    fun openCart() {
        appRouter.navigateTo(screens.cart())
    }

    fun openAddresses() {
        appRouter.navigateTo(screens.addresses())
    }

    fun filter(vintage: Vintage) {
        appRouter.navigateTo(screens.filter(vintage))
    }

    fun getAddresses() = vmScope.launch {
        api.getAddresses().handle {
            addressesLive.post(it)
        }
    }

    /**
     * On success, the profile is fetched again and the shop list restarts from page 1.
     */
    fun setDefault(addressId: Int) = vmScope.launch {
        api.setDefaultAddress(mapOf("address_id" to addressId)).handle {
            getProfile()
            refreshShopList()
        }
    }

    /**
     * Defaults to the filter request that filterRepository holds at call time; a null request
     * sends null for every filter key.
     */
    fun getShopList(filterRequest: FilterRequest? = filterRepository.filters.value){
        if(pagingStopped.not()){
            // Blocks further page requests until the response tells whether more pages exist
            pagingStopped = true
            page += 1

            pageJob = vmScope.load {
                api.getShopList(mapOf(
                    "wine_types" to filterRequest?.wineTypes,
                    "cap_types" to filterRequest?.capTypes,
                    "grape_types" to filterRequest?.grapeTypes,
                    "rating_start" to filterRequest?.ratingStart,
                    "rating_end" to filterRequest?.ratingEnd,
                    "price_start" to filterRequest?.priceStart,
                    "price_end" to filterRequest?.priceEnd,
                    "vintage_start" to filterRequest?.vintageStart,
                    "vintage_end" to filterRequest?.vintageEnd,
                    "search" to search,
                    "limit" to 20,
                    "page" to page)
                ).handle({
                    // Paging closes once the requested page reaches the server's page count: with
                    // pages = 3, pages 1 and 2 leave it open and page 3 closes it.
                    pagingStopped = page >= it.pages
                    filters.post(it.filters)
                    items.addAll(it.data)
                    shopList.post(it)
                    itemLive.post(items)
                }, {
                    // A failed page can be asked for again.
                    page -= 1
                    pagingStopped = false
                })
            }
        }
    }

    /**
     * The flag, the list and the page must all be reset before getShopList, or the request would
     * be skipped or would append to stale items; a request still in flight is cancelled.
     */
    fun refreshShopList(){
        pageJob?.cancel()
        pagingStopped = false
        items.clear()
        page = 0
        getShopList()
    }

    fun addAddress() {
        appRouter.navigateTo(screens.newAddAddress(true))
    }

    /**
     * Stores the fetched profile through preferencesManager, and profileLive reads from there.
     */
    fun getProfile() = vmScope.launch {
        api.getProfile().handle {
            preferencesManager.saveProfile(it)
        }
    }
}
