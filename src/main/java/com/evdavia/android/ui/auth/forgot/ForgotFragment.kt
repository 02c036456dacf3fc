/*
 * Runs the forgot-password screen, where the email field's text decides whether the reset button
 * is enabled and tapping that button sends the typed email to the view model's resetPassword. The
 * toolbar's back arrow calls the view model's exit. The view model does the network work and
 * navigation.
 */
package com.evdavia.android.ui.auth.forgot

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentForgotBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.isEnableResetPassword
import com.evdavia.android.extensions.onClick
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.ui.base.BaseFragment

class ForgotFragment : BaseFragment<ForgotViewModel>(R.layout.fragment_forgot) {

    val binding by viewBinding { FragmentForgotBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.insetTopPadding()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.exit()
        }

        // Sets the button's state for an empty field before the watcher below is attached, because
        // the watcher only runs after the first edit.
        binding.buttonResetPassword.isEnableResetPassword("")
        binding.inputLayoutEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Re-checks the button state on every edit using the whole current text, not the
            // changed range.
            override fun afterTextChanged(s: Editable?) {
                binding.buttonResetPassword.isEnableResetPassword(s.toString())
            }
        })

        // Reads the email when the button is tapped, so the request uses whatever text is in the
        // field at that moment.
        binding.buttonResetPassword.onClick {
            viewModel.resetPassword(
                RegisterBody(email = binding.inputLayoutEmail.editText?.text.toString())
            )
        }
    }


}
