package com.evdavia.android.ui.wine_shop

import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.FilterRequest
import com.evdavia.android.model.ShopFilters

class FilterRepository(private val preferencesManager: SharedPreferencesManager) {

    /** The stored init data's filters; without stored init data there are no filter options. */
    private val storedFilters: ShopFilters
        get() = preferencesManager.initData?.shopFilters ?: ShopFilters(emptyList(), emptyList(), emptyList())

    /**
     * Loaded from preferences once, when the repository is built.
     */
    var prefFilters: ShopFilters = storedFilters
    val filters = SingleLiveEvent<FilterRequest>()
    fun clear() {
        prefFilters = storedFilters
        // Null tells observers the filters were reset.
        filters.postValue(null)
    }
}
