/*
 * Shows a six-digit keypad screen for checking a code sent to the user's phone or email. The
 * keypad and clear buttons pass input to the view model, which publishes the entered code. The
 * fragment redraws the six digit slots from that flow and, once six digits arrive, waits briefly
 * and asks the view model to check them. A countdown flow drives the timer text, and the
 * countdownFinished LiveData switches between showing the resend button and showing the timer. The
 * credential from the arguments is handed to the view model in onViewCreated before the collectors
 * start.
 */
package com.evdavia.android.ui.auth.forgot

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

class VerifyPasswordFragment :
    BaseFragment<VerifyPasswordViewModel>(R.layout.fragment_verify) {

    val binding by viewBinding(FragmentVerifyBinding::bind)

    /**
     * Reads the RegisterBody stored under its class's qualified name in the arguments; the cast
     * throws on first access if that argument is missing.
     */
    val userCredential: RegisterBody by lazy {
        arguments?.getSerializable(RegisterBody::class.qualifiedName) as RegisterBody
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonBack.insetTop()
        binding.buttonOne.onClick { viewModel.enterNumber("1") }
        binding.buttonTwo.onClick { viewModel.enterNumber("2") }
        binding.buttonThree.onClick { viewModel.enterNumber("3") }
        binding.buttonFour.onClick { viewModel.enterNumber("4") }
        binding.buttonFive.onClick { viewModel.enterNumber("5") }
        binding.buttonSix.onClick { viewModel.enterNumber("6") }
        binding.buttonSeven.onClick { viewModel.enterNumber("7") }
        binding.buttonEight.onClick { viewModel.enterNumber("8") }
        binding.buttonNine.onClick { viewModel.enterNumber("9") }
        binding.buttonZero.onClick { viewModel.enterNumber("0") }
        binding.buttonClear.onClick { viewModel.clear() }
        // Shows the phone when it is set, otherwise the email.
        binding.phoneNumber.text = userCredential.phone ?: userCredential.email

        // Hides the resend button and shows the timer at once, without waiting for the
        // countdownFinished observer.
        binding.buttonResend.setOnClickListener {
            binding.buttonResend.visibility = View.GONE
            binding.countdown.visibility = View.VISIBLE
            binding.textTimer.visibility = View.VISIBLE
            viewModel.resendCode()
        }

        viewModel.userCredential = userCredential

        binding.buttonBack.setOnClickListener {
            viewModel.exit()
        }

        lifecycleScope.launch {
            // Collection runs only while the view is at least started and is cancelled on stop, so
            // the binding is touched only while the view exists.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.verificationCode.collect { code ->
                        setCode(code)
                        // Once all six digits are entered, verify after a short pause
                        if (code.length == 6) {
                            delay(500)
                            viewModel.checkCode(code)
                        }
                    }
                }
                launch {
                    viewModel.countdown.collect {
                        // Picks the format by the length of the string, e.g. "9" uses the
                        // single-digit format and "12" the two-digit one.
                        binding.countdown.text = if (it.length > 1) {
                            getString(R.string.countdown_format_two_digits, it)
                        } else {
                            getString(R.string.countdown_format_single_digit, it)
                        }
                    }
                }
            }
        }

        viewModel.countdownFinished.observe(viewLifecycleOwner) {
            binding.buttonResend.visibility = if (it) View.VISIBLE else View.GONE
            binding.countdown.visibility = if (it) View.GONE else View.VISIBLE
            binding.textTimer.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /**
     * Clears all six slots first so a shorter code, after a clear, leaves no stale digits; then
     * slot i gets character i.
     */
    fun setCode(code: String) {
        resetCode()
        code.forEachIndexed { index, c ->
            setNumber(index, c.toString())
        }
    }

    /**
     * Indices past 5 map to null, so any extra characters are dropped without error.
     */
    private fun setNumber(index: Int, number: String) {
        when (index) {
            0 -> binding.numOne
            1 -> binding.numTwo
            2 -> binding.numThree
            3 -> binding.numFour
            4 -> binding.numFive
            5 -> binding.numSix
            else -> null
        }?.text = number
    }

    private fun resetCode() = with(binding) {
        numOne.text = ""
        numTwo.text = ""
        numThree.text = ""
        numFour.text = ""
        numFive.text = ""
        numSix.text = ""
    }

}
