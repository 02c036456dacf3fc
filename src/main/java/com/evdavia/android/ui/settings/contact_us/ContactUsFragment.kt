/*
 * Shows a contact form whose email field is filled from the stored account, and sends the email
 * and message through the view model only when the message field is not empty. The toolbar
 * navigation icon calls viewModel.exit() directly, while a successful send leads to exit() inside
 * the view model.
 */
package com.evdavia.android.ui.settings.contact_us

import android.os.Bundle
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentContactUsBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.ui.base.BaseFragment

class ContactUsFragment :
    BaseFragment<ContactUsViewModel>(R.layout.fragment_contact_us) {

    val binding: FragmentContactUsBinding by viewBinding(FragmentContactUsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.insetTopPadding()

        // Runs on each profile emission and replaces the email field text, so a later account
        // update overwrites what the user typed there.
        observe(viewModel.profile) {
            binding.inputEmail.setText(it?.email)
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.exit()
        }

        binding.buttonSend.onClick(::invalidateInput)
    }

    /**
     * Sets or clears the message error first, then sends only if no error remains; an empty
     * message shows "Message required" and makes no request, and the email is passed on as typed
     * without any check.
     */
    private fun invalidateInput() {
        binding.inputLayoutReportPod.error =
            if (binding.textReportPod.text.toString().isEmpty())
                "Message required" else null

        if (binding.inputLayoutReportPod.error == null) viewModel.contact(
            email = binding.inputEmail.text.toString(),
            message = binding.textReportPod.text.toString()
        )
    }
}
