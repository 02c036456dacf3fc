/*
 * Runs a sign-up screen where the user enters an email and ticks an agreement box. Edits to the
 * email field and changes to the checkbox both call isEnableButtonSignUp on the continue button
 * with those two views, so either input can change the button's state. Pressing continue hands the
 * typed email to the view model. The agreement sentence gets two clickable spans that open the
 * terms and privacy screens through the view model.
 */
package com.evdavia.android.ui.register

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentRegistrationBinding
import com.evdavia.android.extensions.clickableSpan
import com.evdavia.android.extensions.hideKeyboard
import com.evdavia.android.extensions.isEnableButtonSignUp
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.onDone
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.ui.base.BaseFragment

class RegistrationFragment : BaseFragment<RegistrationViewModel>(R.layout.fragment_registration) {

    /**
     * Built with FragmentRegistrationBinding::bind, so it needs the fragment's view and is read
     * here only from onViewCreated onward.
     */
    val binding by viewBinding(FragmentRegistrationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Only afterTextChanged does any work; the other two callbacks exist because
            // TextWatcher requires them.
            inputEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    btnContinue.isEnableButtonSignUp(inputEmail, checkAgree)
                }

            })

            // The done action on the keyboard only hides it and does not submit.
            inputEmail.onDone { inputEmail.hideKeyboard() }

            setupTermsPrivacy(this)

            // The button check runs again here, so the order in which the user types and ticks
            // does not matter.
            checkAgree.setOnCheckedChangeListener { _, _ ->
                btnContinue.isEnableButtonSignUp(inputEmail, checkAgree)
            }

            btnContinue.onClick {
                // Only the email text is sent; the first RegisterBody argument is passed as null.
                viewModel.registerPhoneNumber(
                    RegisterBody(
                        null,
                        inputEmail.text.toString()
                    )
                )
            }

            btnLogIn.onClick(viewModel::openLogIn)
        }
    }

    private fun setupTermsPrivacy(binding: FragmentRegistrationBinding) {
        // The spans are added to one SpannableString, so both links live in the same sentence.
        val sText = SpannableString.valueOf(getString(R.string.i_agree_to_the))

        val termsText = getString(R.string.terms_of_use)
        sText.clickableSpan(
            text = termsText,
            color = ContextCompat.getColor(requireContext(), R.color.primary)
        ) { viewModel.openTerm() }

        val privacyText = getString(R.string.privacy_policy)
        sText.clickableSpan(
            text = privacyText,
            color = ContextCompat.getColor(requireContext(), R.color.primary)
        ) { viewModel.openPrivacy() }

        binding.termsPrivacy.apply {
            // Transparent highlight keeps a tapped link from showing a colored press highlight.
            highlightColor = Color.TRANSPARENT
            text = sText
            // Without LinkMovementMethod the TextView would not pass taps on to the clickable
            // spans.
            movementMethod = LinkMovementMethod()
        }
    }

}
