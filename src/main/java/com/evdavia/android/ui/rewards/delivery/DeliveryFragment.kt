/*
 * Shows the user's default delivery address and calls redeem with the two strings passed in the
 * arguments. The address list comes from the view model's addresses LiveData, which is requested
 * in onViewCreated and again on every onResume. The observer switches between the name and address
 * fields and a select prompt. Tapping the delivery row either opens a picker dialog or calls
 * openAddresses.
 */
package com.evdavia.android.ui.rewards.delivery

import android.os.Bundle
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentDeliveryBinding
import com.evdavia.android.extensions.hide
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.show
import com.evdavia.android.ui.DialogAddresses
import com.evdavia.android.ui.base.BaseFragment

class DeliveryFragment : BaseFragment<DeliveryViewModel>(R.layout.fragment_delivery) {
    private val binding by viewBinding(FragmentDeliveryBinding::bind)
    /**
     * The arguments must hold a Pair stored under Pair's qualified class name. Because the value
     * is lazy, it is read and cast only when submit is tapped, so a missing entry fails at that
     * point.
     */
    private val data by lazy { arguments?.getSerializable(Pair::class.qualifiedName) as Pair<String, String?> }

    override fun onResume() {
        super.onResume()
        // On first display both this call and the one in onViewCreated run, so the list is
        // requested twice.
        viewModel.getAddresses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getAddresses()

        binding.appbar.insetTopPadding()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.exit()
        }

        observe(viewModel.addresses) {
            // A null list, or one with no default entry, falls through to the select prompt.
            val defaultAddress = it?.firstOrNull { it.isDefault }

            if (defaultAddress != null) {
                binding.selectAddress.hide()

                binding.name.show()
                binding.address.show()

                binding.name.text = defaultAddress.fullName
                binding.address.text = defaultAddress.displayLabel
            } else {
                binding.selectAddress.show()

                binding.name.hide()
                binding.address.hide()
            }
        }

        binding.btnDelivery.onClick { chooseAddresses() }

        binding.submit.onClick { viewModel.redeem(data.first, data.second) }
    }

    private fun chooseAddresses() {
        // Does nothing until the list has loaded. An empty list skips the dialog and calls
        // openAddresses directly.
        viewModel.addresses.value?.let { addresses ->
            if (addresses.isNotEmpty()) {
                // Choosing an entry passes its addressId to setDefault, and the trailing lambda
                // calls openAddresses.
                DialogAddresses(addresses, { this.viewModel.setDefault(it.addressId) }) {
                    viewModel.openAddresses()
                }.apply { show(this@DeliveryFragment.childFragmentManager, tag) }
            } else viewModel.openAddresses()
        }
    }
}
