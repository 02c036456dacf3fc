/*
 * Publishes the init data's pages once per view model instance. Construction reads the stored init
 * data and publishes its pages at once. When no pages can be read, it launches the init call,
 * stores the whole successful answer and then publishes that answer's pages.
 */
package com.evdavia.android.ui.settings.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.InitResponse
import com.evdavia.android.model.PagesData
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The terms and privacy pages of the init data. The stored init data is used when there is some;
 * otherwise it is fetched (and stored) first.
 */
class TermsViewModel(
    private val api: Api,
    private val preferencesManager: SharedPreferencesManager
) : BaseViewModel() {

    private val _pages = MutableLiveData<PagesData>()
    val pages: LiveData<PagesData> = _pages

    init {
        // A read that throws counts as nothing stored, so a fetch follows instead of a crash.
        val stored: InitResponse? = runCatching { preferencesManager.initData }.getOrNull()
        if (stored?.pages != null) _pages.value = stored.pages
        else vmScope.launch {
            api.init().handle {
                preferencesManager.initData = it
                _pages.value = it.pages
            }
        }
    }
}
