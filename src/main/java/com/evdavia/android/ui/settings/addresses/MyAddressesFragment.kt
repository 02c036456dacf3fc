/*
 * Shows the user's saved addresses in a list and reloads them from the view model each time the
 * screen resumes. The view model's address live data sets the list contents and decides whether
 * the list or the empty placeholder is shown. Rows for non-default addresses open a bottom sheet
 * where the address can be made default or removed. Both actions pass the address id to the view
 * model and close the sheet. Adding an address and leaving the screen are also handed to the view
 * model.
 */
package com.evdavia.android.ui.settings.addresses

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.DialogAddressOptionsBinding
import com.evdavia.android.databinding.FragmentAddressesBinding
import com.evdavia.android.databinding.ItemAddressBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.showBottomSheetDialog
import com.evdavia.android.model.AddressModel
import com.evdavia.android.ui.base.BaseFragment
import java.util.Locale

class MyAddressesFragment: BaseFragment<AddressesViewModel>(R.layout.fragment_addresses) {

    private val binding by viewBinding(FragmentAddressesBinding::bind)

    private val adapter by adapter<AddressModel>(R.layout.item_address) { view, address ->
        val binding = ItemAddressBinding.bind(view)
        // The default address shows a star instead of the options button, so only non-default rows
        // can open the options sheet.
        binding.more.visibility = if(!address.isDefault) { View.VISIBLE } else { View.GONE }
        binding.star.visibility = if(!address.isDefault) { View.GONE } else { View.VISIBLE }
        binding.address1.text = address.address
        binding.address2.text = address.address2
        // For city "Austin", state "TX" and zip "78701" this shows "Austin, TX, 78701".
        binding.zipcode.text = address.city + ", " + address.stateCode + ", " + address.zipcode
        binding.name.text = address.fullName
        // Formats the number with US conventions whatever the device locale is.
        binding.phoneNumber.text = PhoneNumberUtils.formatNumber(address.phoneNumber, Locale.US.country)
        binding.more.onClick {
            showAddressOptions(address)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume, not only when the view is created, refreshes the list after
        // returning from another screen.
        viewModel.getAddresses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.insetTopPadding()

        binding.toolbar.setNavigationOnClickListener { viewModel.exit() }

        binding.addresses.adapter = adapter

        observe(viewModel.addressesLiveData) { addresses ->
            binding.addresses.visibility = if(addresses.isNotEmpty()) { View.VISIBLE } else { View.GONE }
            binding.placeholder.visibility = if(addresses.isEmpty()) { View.VISIBLE } else { View.GONE }
            adapter.submitList(addresses)
        }

        binding.addAddress.onClick {
            viewModel.openNewAddress()
        }
    }

    private fun showAddressOptions(addressModel: AddressModel) {
        showBottomSheetDialog(R.layout.dialog_address_options) { view, dialog ->
            val binding = DialogAddressOptionsBinding.bind(view)

            binding.address.text = addressModel.displayLabel
            // The row already hides its options button for the default address, so this check
            // covers the same case inside the sheet.
            binding.setDefault.visibility = if(!addressModel.isDefault) { View.VISIBLE } else { View.GONE }
            binding.setDefault.onClick {
                viewModel.setDefault(addressModel.addressId)
                // Each option closes the sheet right after handing the id to the view model.
                dialog.dismiss()
            }

            binding.remove.onClick {
                viewModel.deleteAddress(addressModel.addressId)
                dialog.dismiss()
            }
        }
    }
}
