package com.evdavia.android.ui.wine_shop

import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.FilterRequest
import com.evdavia.android.model.ShopFilters

class FilterRepository(private val preferencesManager: SharedPreferencesManager) {

    /**
     * Loaded from preferences once, when the repository is built; without stored init data there
     * are no filter options.
     */
    var prefFilters: ShopFilters =
        preferencesManager.initData?.shopFilters ?: ShopFilters(emptyList(), emptyList(), emptyList())
    val filters = SingleLiveEvent<FilterRequest>()
    fun clear() {
        prefFilters = preferencesManager.initData?.shopFilters ?: ShopFilters(emptyList(), emptyList(), emptyList())
        // Null tells observers the filters were reset.
        filters.postValue(null)
    }
}
