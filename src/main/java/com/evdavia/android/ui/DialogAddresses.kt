/*
 * Shows a bottom sheet where the user picks one address from a list and confirms it. The secondary
 * constructor keeps the list and two callbacks in fields, and onCreateView gives copies of the
 * addresses to the adapter. A row click calls selectAddress, which moves the isDefault flag
 * between copies and redraws both rows. Done passes the flagged copy to onUpdate, and Manage calls
 * onManage; both close the sheet first. The sheet opens fully expanded when shown.
 */
package com.evdavia.android.ui

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdavia.android.R
import com.evdavia.android.databinding.BsAddressesBinding
import com.evdavia.android.databinding.ItemBsAddressBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.onClick
import com.evdavia.android.model.AddressModel

class DialogAddresses() : BottomSheetDialogFragment() {
    private lateinit var binding: BsAddressesBinding
    private var addresses: List<AddressModel> = emptyList()

    private var onUpdate: (AddressModel) -> Unit = {}
    private var onManage: () -> Unit = {}

    constructor(
        addresses: List<AddressModel>,
        onUpdate: (AddressModel) -> Unit,
        onManage: () -> Unit
    ) : this() {
        this.addresses = addresses
        this.onUpdate = onUpdate
        this.onManage = onManage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated through the no-argument constructor it has no list or callbacks: it closes
        // instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BsAddressesBinding.inflate(layoutInflater)
        binding.manageAddress.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.rvAddresses.adapter = addressAdapter
        // Copies: a pick marks isDefault on them, which must not reach the caller's list unless Done
        // hands it on.
        addressAdapter.submitList(addresses.map { it.copy() })
        binding.yesDone.onClick {
            // Done takes the first copy flagged isDefault. If none is flagged, nothing happens and
            // the sheet stays open.
            val selectedItem = addressAdapter.currentList.firstOrNull {
                it.isDefault
            }
            selectedItem?.let {
                // The sheet is dismissed before the callback runs, so the caller reacts after it
                // has begun to close.
                dismiss()
                onUpdate(it)
            }
        }

        binding.manageAddress.onClick {
            dismiss()
            onManage()
        }


        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view is looked up once the dialog shows. If it is not found, the behaviour
        // keeps its default state.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * The same style is also passed to the BottomSheetDialog built in onCreateDialog through
     * theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    private val addressAdapter by adapter<AddressModel>(
        R.layout.item_bs_address
    ) { view, address ->
        val item = ItemBsAddressBinding.bind(view)
        item.rb.isChecked = address.isDefault
        item.star.isVisible = address.isDefault
        item.address.text = address.displayLabel
        item.name.text = address.fullName
        // Each bound row sends its own AddressModel copy to selectAddress.
        view.onClick {
            selectAddress(address)
        }
    }

    /**
     * Only moves an existing flag: if no copy is flagged, a click changes nothing. A click on the
     * already flagged row also returns early.
     */
    fun selectAddress(address: AddressModel) {
        val prevSelectedItem = addressAdapter.currentList.firstOrNull {
            it.isDefault
        }?: return

        if (prevSelectedItem.addressId == address.addressId) return

        // indexOf finds each item by equals. For example, if index 0 is flagged and index 2 is
        // clicked, 0 becomes false and 2 becomes true.
        val prevIndex = addressAdapter.currentList.indexOf(prevSelectedItem)
        val currentIndex = addressAdapter.currentList.indexOf(address)

        // The flags are changed in place without submitting a new list, so the two
        // notifyItemChanged calls are what make the rows rebind.
        addressAdapter.currentList[prevIndex].isDefault = false
        addressAdapter.currentList[currentIndex].isDefault = true

        addressAdapter.notifyItemChanged(prevIndex)
        addressAdapter.notifyItemChanged(currentIndex)
    }
}
