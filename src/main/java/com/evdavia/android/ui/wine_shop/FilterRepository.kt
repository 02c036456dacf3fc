package com.evdavia.android.ui.wine_shop

import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.FilterRequest
import com.evdavia.android.model.ShopFilters

class FilterRepository(private val preferencesManager: SharedPreferencesManager) {

    /**
     * Loaded from preferences once, when the repository is built.
     */
    var prefFilters: ShopFilters = preferencesManager.initData.shopFilters
    val filters = SingleLiveEvent<FilterRequest>()
    fun clear() {
        prefFilters = preferencesManager.initData.shopFilters
        // Null tells observers the filters were reset.
        filters.postValue(null)
    }
}
