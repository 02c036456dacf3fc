/*
 * Opens the filter screen for a vintage in place of the current screen, using the app router.
 */
package com.evdavia.android.ui.wine_shop

import com.evdavia.android.model.Vintage
import com.evdavia.android.ui.base.BaseViewModel

class FilterViewModel : BaseViewModel() {
    fun replace(vintage: Vintage) {
        appRouter.replaceScreen(screens.filter(vintage))
    }
}
