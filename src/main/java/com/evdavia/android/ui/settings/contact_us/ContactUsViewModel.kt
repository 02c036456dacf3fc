/*
 * Holds the stored account as LiveData for the form and sends a contact request built from a
 * two-entry map of email and message. The request runs in vmScope.load; only its handled success
 * posts a success snackbar message and then calls exit().
 */
package com.evdavia.android.ui.settings.contact_us

import androidx.lifecycle.LiveData
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.Message
import com.evdavia.android.model.Profile
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class ContactUsViewModel(
    val preferencesManager: SharedPreferencesManager,
    val api: Api,
) : BaseViewModel() {

    val profile: LiveData<Profile?> = preferencesManager.accountLive()

    fun contact(
        email: String,
        message: String,
    ) {
        val params = mapOf(
            "email" to email,
            "message" to message
        )

        vmScope.load {
            api.contactSupport(params).handle {
                // The label picks the view model's message LiveData, because the plain name
                // message here means the String parameter.
                this@ContactUsViewModel.message.postValue(
                    Message(
                        message = "Message was successfully sent!",
                        type = SnackbarState.SUCCESS
                    )
                )
                exit()
            }
        }
    }
}
