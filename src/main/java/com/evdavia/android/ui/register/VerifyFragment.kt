/*
 * Runs a six-digit code entry screen. Keypad taps send digits to the view model, and its
 * verificationCode flow is mirrored into six digit views. Half a second after the sixth digit, the
 * code is submitted through checkCode. The RegisterBody from the arguments goes to the view model,
 * and its email is shown. A countdown flow drives the timer label, while countdownFinished
 * switches between the timer and the resend button.
 */
package com.evdavia.android.ui.register

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentVerifyBinding
import com.evdavia.android.extensions.insetTop
import com.evdavia.android.extensions.onClick
import com.evdavia.android.model.RegisterBody
import com.evdavia.android.ui.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyFragment : BaseFragment<VerifyViewModel>(R.layout.fragment_verify) {

    val binding by viewBinding(FragmentVerifyBinding::bind)
    /**
     * The RegisterBody is read from the arguments, keyed by its qualified class name. The cast is
     * unchecked, so first access in onViewCreated throws if the arguments or that entry are
     * missing.
     */
    val userCredential by lazy { arguments?.getSerializable(RegisterBody::class.qualifiedName) as RegisterBody }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonBack.insetTop()
            buttonOne.onClick { viewModel.enterNumber("1") }
            buttonTwo.onClick { viewModel.enterNumber("2") }
            buttonThree.onClick { viewModel.enterNumber("3") }
            buttonFour.onClick { viewModel.enterNumber("4") }
            buttonFive.onClick { viewModel.enterNumber("5") }
            buttonSix.onClick { viewModel.enterNumber("6") }
            buttonSeven.onClick { viewModel.enterNumber("7") }
            buttonEight.onClick { viewModel.enterNumber("8") }
            buttonNine.onClick { viewModel.enterNumber("9") }
            buttonZero.onClick { viewModel.enterNumber("0") }
            buttonClear.onClick { viewModel.clear() }
            phoneNumber.text = userCredential.email
            buttonResend.setOnClickListener {
                buttonResend.visibility = View.GONE
                countdown.visibility = View.VISIBLE
                textTimer.visibility = View.VISIBLE
                viewModel.resendCode()
            }
        }

        // Assigned before any keypad tap or collector can lead to view model calls.
        viewModel.userCredential = userCredential
        binding.buttonBack.setOnClickListener { viewModel.exit() }

        lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED. They are cancelled when
            // it stops and restart on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.verificationCode.collect {
                        setCode(it)
                        // Submit automatically once all six digits are entered
                        if (it.length == 6) {
                            // Until the delay and the checkCode call finish, this collector
                            // handles no newer code value.
                            delay(500)
                            viewModel.checkCode(it)
                        }
                    }
                }

                launch {
                    viewModel.countdown.collect {
                        // For example, "12" uses the two-digit format, while "9" uses the
                        // single-digit one, and so would an empty string.
                        binding.countdown.text = if (it.length > 1) {
                            getString(R.string.countdown_format_two_digits, it)
                        } else {
                            getString(R.string.countdown_format_single_digit, it)
                        }
                    }
                }
            }
        }

        // When true, this shows resend and hides both timer views, and false does the reverse. A
        // false value undoes the manual toggle made by the resend click handler.
        viewModel.countdownFinished.observe(viewLifecycleOwner) { isFinished ->
            with(binding) {
                buttonResend.visibility = if (isFinished) View.VISIBLE else View.GONE
                countdown.visibility = if (isFinished) View.GONE else View.VISIBLE
                textTimer.visibility = if (isFinished) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * All six slots are cleared first so a shorter code leaves no stale digits. For example, "123"
     * fills slots 0–2 and blanks 3–5.
     */
    private fun setCode(code: String) {
        resetCode()
        code.forEachIndexed { i, c ->
            setNumber(i, c.toString())
        }
    }

    private fun setNumber(index: Int, number: String) {
        // Indexes above 5 match no branch, so any characters past the sixth are ignored.
        when (index) {
            0 -> binding.numOne.text = number
            1 -> binding.numTwo.text = number
            2 -> binding.numThree.text = number
            3 -> binding.numFour.text = number
            4 -> binding.numFive.text = number
            5 -> binding.numSix.text = number
        }
    }

    private fun resetCode() {
        with(binding) {
            numOne.text = ""
            numTwo.text = ""
            numThree.text = ""
            numFour.text = ""
            numFive.text = ""
            numSix.text = ""
        }
    }
}
