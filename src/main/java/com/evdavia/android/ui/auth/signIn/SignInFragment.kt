/*
 * Runs the sign-in screen. Each time the view is created it shows the age-verification popup,
 * keeps the log-in button's enabled state in step with the email and password fields, and passes
 * log-in, sign-up and forgot-password taps to SignInViewModel. The view model does the network and
 * navigation work, and the fragment keeps no state of its own beyond the view binding.
 */
package com.evdavia.android.ui.auth.signIn

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentSignInBinding
import com.evdavia.android.databinding.PopupAgeVerificationBinding
import com.evdavia.android.extensions.inactiveState
import com.evdavia.android.extensions.isEnableButtonSignIn
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.showPopupDialog
import com.evdavia.android.ui.base.BaseFragment

class SignInFragment : BaseFragment<SignInViewModel>(R.layout.fragment_sign_in) {
    private val binding by viewBinding(FragmentSignInBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            // This runs on every view creation, so recreating or returning to the screen asks
            // again. Yes only closes the popup, while no calls finishAffinity, which finishes this
            // activity and those below it in the task.
            showPopupDialog(R.layout.popup_age_verification){ view, dialog ->
                val popupBinding = PopupAgeVerificationBinding.bind(view)
                popupBinding.yes.onClick { dialog.dismiss() }
                popupBinding.no.onClick {  requireActivity().finishAffinity() }
            }
            // The button is set inactive before any text-change listener has fired.
            buttonLogIn.inactiveState()
            forgot.setOnClickListener { viewModel.forgotPassword() }
            // A change in either field re-checks both inputs, so the button state always matches
            // the latest pair.
            password.doAfterTextChanged { buttonLogIn.isEnableButtonSignIn(inputEmail, password) }
            inputEmail.doAfterTextChanged { buttonLogIn.isEnableButtonSignIn(inputEmail, password) }
            buttonLogIn.onClick { viewModel.signIn(inputEmail.text.toString(), password.text.toString()) }
            signUp.onClick { viewModel.signUp() }
        }
    }

    private fun showDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog can't be cancelled, back presses and outside taps do nothing, leaving
        // yes or no as the only exits.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.popup_age_verification)

        val buttonYes: Button = dialog.findViewById(R.id.yes)
        val buttonNo: TextView = dialog.findViewById(R.id.no)

        buttonYes.setOnClickListener {
            dialog.dismiss()
        }

        buttonNo.setOnClickListener {
            requireActivity().finishAffinity()
        }
        dialog.show()
    }
}
