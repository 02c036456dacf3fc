/*
 * Collects a new address in a form and passes the entered values to the view model's addAddress
 * when save is tapped. Every edit to a watched field reruns checkInputs, which enables or disables
 * save and sets or clears the phone error. The state dropdown stores the picked UsState in state,
 * which the save click then reads.
 */
package com.evdavia.android.ui.settings.addresses

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.EditText
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentAddNewAddressBinding
import com.evdavia.android.extensions.hideKeyboard
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onChange
import com.evdavia.android.extensions.onClick
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.UsState
import com.evdavia.android.ui.base.BaseFragment
import org.koin.android.ext.android.inject
import java.util.Locale

class AddNewAddressFragment : BaseFragment<AddressesViewModel> (R.layout.fragment_add_new_address) {

    /**
     * Null when the argument is missing or is not a Boolean; the value is passed to addAddress as
     * is.
     */
    private val isShop: Boolean? by lazy { arguments?.getSerializable(Boolean::class.qualifiedName) as? Boolean }
    val preferencesManager: SharedPreferencesManager by inject()
    /**
     * Assigned only by the dropdown's selection callback, so save reads whichever state was last
     * picked.
     */
    lateinit var state: UsState
    val binding: FragmentAddNewAddressBinding by viewBinding(FragmentAddNewAddressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.insetTopPadding()

        binding.fullName.setText(viewModel.profile?.fullName)

        listOf(
            binding.fullName.editText,
            binding.inputPhoneNumber,
            binding.address1.editText,
            binding.address2.editText,
            binding.city.editText,
            binding.states.editText,
            binding.zip.editText
        ).onChange {
            binding.buttonSave.isEnabled = checkInputs()
        }

        // The watcher inserts US-style punctuation as the user types, so later reads strip
        // everything but digits.
        binding.inputPhoneNumber.addTextChangedListener(
            PhoneNumberFormattingTextWatcher(Locale.US.country)
        )

        binding.region.setText("United States")

        binding.states.setDropdown(
            preferencesManager.initData?.usStates.orEmpty(),
            { state = it },
            { it.name },
            { textView, usState -> textView.text = usState.name }
        )

        binding.buttonSave.onClick {
            // The phone number is reduced to digits first, e.g. "(555) 123-4567" is sent as
            // "5551234567".
            viewModel.addAddress(
                binding.fullName.text.toString(),
                binding.inputPhoneNumber.text.toString().filter { it.isDigit() },
                binding.address1.text.toString(),
                binding.address2.text.toString(),
                binding.city.text.toString(),
                state,
                binding.zip.text.toString(),
                binding.defaultAddress.isChecked,
                isShop
            )
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.exit()
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun checkInputs(): Boolean {
        // The && chain short-circuits, so the phone error is updated only once the full name is
        // non-empty.
        return !binding.fullName.text.isNullOrEmpty() &&
                isValidPhone(binding.inputPhoneNumber) &&
                !binding.address1.text.isNullOrEmpty() &&
                !binding.city.text.isNullOrEmpty() &&
                !binding.states.text.isNullOrEmpty() &&
                !binding.zip.text.isNullOrEmpty()
    }

    // A US phone number must have exactly 10 digits
    private fun isValidPhone(editText: EditText): Boolean {
        // Counting digits after filtering means "+1 555 123 4567" yields 11 digits and fails.
        val number = editText.text.toString().filter { it.isDigit() }
        val isValid = number.length == 10
        // A valid number clears any earlier error message.
        binding.containerPhoneNumber.error = if(isValid) null else getString(R.string.phone_number_invalid)
        return isValid
    }
}
