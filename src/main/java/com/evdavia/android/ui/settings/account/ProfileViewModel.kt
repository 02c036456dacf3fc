/*
 * Fetches the profile from the API and saves it through SharedPreferencesManager. The screen
 * observes `profile`, which comes from the same manager, so saving is what updates the view. The
 * view model also sends the edit and exit navigation to the router.
 */
package com.evdavia.android.ui.settings.account

import androidx.lifecycle.LiveData
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.Profile
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val api: Api,
    internal val preferencesManager: SharedPreferencesManager,
) : BaseViewModel() {

    val profile: LiveData<Profile?> = preferencesManager.accountLive()

    /**
     * Returns the launched Job; the caller in the fragment ignores it.
     */
    fun getProfile(): Job = vmScope.launch {
        api.getProfile()
            .handle {
                preferencesManager.saveProfile(it)
            }
    }

    override fun exit() {
        appRouter.exit()
    }

    fun edit() {
        appRouter.navigateTo(screens.createProfile(true))
    }
}
