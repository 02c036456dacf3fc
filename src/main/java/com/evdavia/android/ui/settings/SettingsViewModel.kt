/*
 * Backs the settings screen: it fetches the profile, logs out, deletes the account in two steps
 * and routes to other screens. A profile fetch starts on construction and saves the result through
 * preferencesManager. Deletion first asks the api for a response carrying a token and posts it to
 * deleteAccount. The UI then passes it to confirmDeleteAccount. Like logout, a successful
 * confirmation clears stored data and restarts navigation at the auth flow.
 */
package com.evdavia.android.ui.settings

import androidx.lifecycle.LiveData
import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.DeleteAccountResponse
import com.evdavia.android.model.Message
import com.evdavia.android.model.Profile
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class SettingsViewModel(private val api: Api, private val preferencesManager: SharedPreferencesManager) : BaseViewModel() {

    /**
     * Read from preferencesManager, not from the api; getProfile only writes the fetched profile
     * there.
     */
    val profile: LiveData<Profile?> = preferencesManager.accountLive()
    /**
     * Delivers the response whose token confirmDeleteAccount sends back.
     */
    val deleteAccount = SingleLiveEvent<DeleteAccountResponse>()

    init {
        getProfile()
    }

    private fun getProfile() {
        vmScope.load {
            // Only this call posts failures to message; the others pass no error handler.
            api.getProfile().handle(
                success = {
                    preferencesManager.saveProfile(it)
                },
                error = {
                    message.postValue(Message(it.message.toString()))
                }
            )
        }
    }

    fun logout() {
        vmScope.load {
            // Preferences are cleared only on success, then newRootChain replaces the whole back
            // stack with the auth flow.
            api.logOut().handle(
                success = {
                    preferencesManager.clear()
                    appRouter.newRootChain(screens.authFlow())
                })
        }
    }

    fun deleteAccount() {
        vmScope.load {
            api.deleteAccount().handle(
                success = {
                    deleteAccount.postValue(it)
                }
            )
        }
    }

    fun confirmDeleteAccount(deleteAccountResponse: DeleteAccountResponse) {
        vmScope.load {
            // The token is sent in a map under the key "delete_account_token".
            val request = mapOf("delete_account_token" to deleteAccountResponse.deleteAccountToken)
            api.deleteAccountConfirm(request).handle(
                success = {
                    preferencesManager.clear()
                    appRouter.newRootChain(screens.authFlow())
                }
            )
        }
    }

    /**
     * These push onto the current chain, unlike newRootChain.
     */
    fun openProfile() {
        appRouter.navigateTo(screens.profile())
    }

    fun openOrder(){
        appRouter.navigateTo(screens.orders())
    }

    fun openAddresses(){
        appRouter.navigateTo(screens.addresses())
    }

    fun openPaymentMethod(){
        appRouter.navigateTo(screens.paymentMethod())
    }

    fun openContact() {
        appRouter.navigateTo(screens.contactUs())
    }

    fun openTerms() {
        appRouter.navigateTo(screens.terms())
    }

    fun openPrivacy() {
        appRouter.navigateTo(screens.privacy())
    }

}
