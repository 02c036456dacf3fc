/*
 * Shows the settings screen: it fills the header with the profile's full name and sends each
 * button tap to a view-model navigation or action method. Logging out and deleting the account
 * both go through a bottom-sheet confirmation. Deletion takes two steps. The delete button asks
 * the view model first, and each value it then emits on deleteAccount opens a sheet that passes
 * that same response back on confirmation.
 */
package com.evdavia.android.ui.settings

import android.os.Bundle
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.BsLogoutBinding
import com.evdavia.android.databinding.FragmentSettingsBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.showBottomSheetDialog
import com.evdavia.android.model.DeleteAccountResponse
import com.evdavia.android.ui.base.BaseFragment

class SettingsFragment : BaseFragment<SettingsViewModel>(R.layout.fragment_settings) {

    private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            header.insetTopPadding()

            observe(viewModel.profile) {
                // A null profile sets the name text to null, which clears the field.
                name.text = it?.fullName
            }

            buttonLogout.onClick { logOut() }
            buttonAccountInformation.onClick { viewModel.openProfile() }
            buttonOrders.onClick { viewModel.openOrder() }
            buttonAddresses.onClick { viewModel.openAddresses() }
            buttonPaymentMethods.onClick { viewModel.openPaymentMethod() }
            buttonContactSupport.onClick { viewModel.openContact() }
            buttonTerms.onClick { viewModel.openTerms() }
            buttonPrivacy.onClick { viewModel.openPrivacy() }
            // This tap does not open the confirmation sheet itself; the sheet appears only after
            // the view model emits on deleteAccount.
            buttonDeleteAccount.onClick { viewModel.deleteAccount() }
        }

        // Each emitted response opens a fresh confirmation sheet that carries that response.
        observe(viewModel.deleteAccount) {
            deleteAccount(it!!)
        }
    }

    /**
     * Yes calls logout and then dismisses the sheet; cancel only dismisses it, so nothing reaches
     * the view model.
     */
    fun logOut() {
        showBottomSheetDialog(R.layout.bs_logout) { view, dialog ->
            BsLogoutBinding.bind(view).apply {
                yesButton.onClick {
                    viewModel.logout()
                    dialog.dismiss()
                }
                cancelButton.onClick { dialog.dismiss() }
            }
        }
    }

    /**
     * The response stays in the click closure and goes back to confirmDeleteAccount only if the
     * user taps yes.
     */
    private fun deleteAccount(response: DeleteAccountResponse) {
        // The delete dialog layout uses the same button ids as the logout layout.
        showBottomSheetDialog(R.layout.bs_delete_account) { view, dialog ->
            BsLogoutBinding.bind(view).apply {
                yesButton.onClick {
                    viewModel.confirmDeleteAccount(response)
                    dialog.dismiss()
                }
                cancelButton.onClick { dialog.dismiss() }
            }
        }
    }
}
