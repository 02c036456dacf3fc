/*
 * Screen where the user picks and confirms a password, using the RegisterResponse passed in the
 * fragment arguments. Each edit in either field is sent to the view model. The view model
 * publishes flows for the button state, strength, mismatch warning and rule checks, which the view
 * collects while it is started and applies to its widgets. The response must reach the view model
 * before the submit click hands back its isForgot flag.
 */
package com.evdavia.android.ui.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.isBtnEnable
import com.evdavia.android.extensions.onClick
import com.evdavia.android.databinding.FragmentSetPasswordBinding
import com.evdavia.android.model.RegisterResponse
import com.evdavia.android.ui.base.BaseFragment
import kotlinx.coroutines.launch

class SetPasswordFragment :
    BaseFragment<SetPasswordViewModel>(R.layout.fragment_set_password) {

    private val binding by viewBinding(FragmentSetPasswordBinding::bind)

    /**
     * Read from the arguments on first access, keyed by the class's qualified name; later reads
     * reuse that same object.
     */
    private val registerResponse by lazy {
        arguments?.getSerializable(RegisterResponse::class.qualifiedName) as RegisterResponse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done before any listener is attached, so the view model already holds the response when
        // typing or the submit click reaches it.
        viewModel.setRegisterResponse(registerResponse)

        binding.appbar.insetTopPadding()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.exit()
        }

        // isForgot is nullable, so only an explicit true relabels the button; null and false keep
        // the label from the layout.
        if (registerResponse.isForgot == true)
            binding.btnCreateAccount.text = getString(R.string.create_password)

        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarted on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends for as long as its flow runs, so each flow gets its own child
                // coroutine; otherwise the first one would keep the rest from starting.
                launch {
                    viewModel.buttonEnabled.collect {
                        binding.btnCreateAccount.isBtnEnable(it)
                    }
                }
                launch {
                    // Hidden until the password passes the rules; then the bar, its colour and
                    // title follow the length step.
                    viewModel.passwordStrength.collect {
                        binding.passwordStrengthBlock.isVisible =
                            it != SetPasswordViewModel.PasswordStrength.Hidden
                        // Progress, colour resource and title resource all come from the strength
                        // entry itself, so each step sets all three widgets together.
                        binding.passwordStrength.progress = it.progress
                        binding.passwordStrength.setIndicatorColor(
                            ContextCompat.getColor(requireContext(), it.color)
                        )
                        binding.passwordStrengthTitle.setText(it.title)
                    }
                }
                launch {
                    viewModel.confirmationError.collect {
                        binding.dontMatchText.isVisible = it
                    }
                }
                launch {
                    viewModel.specialCharsRequirement.collect {
                        // One flag drives both rule rows: the special-character and length checks
                        // turn green together or stay filled together.
                        if (it) {
                            binding.specialCharsCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_check_green, 0, 0, 0
                            )
                            binding.lengthCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_check_green, 0, 0, 0
                            )
                        } else {
                            binding.specialCharsCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_check_filled, 0, 0, 0
                            )
                            binding.lengthCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_check_filled, 0, 0, 0
                            )
                        }
                    }
                }
            }
        }

        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole current text is sent on every edit, not just the changed range.
                viewModel.setPassword(s.toString())
            }
        })

        binding.inputPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Confirmation text is sent apart from the password, and the view model derives
                // the mismatch flag collected above.
                viewModel.setPasswordConfirm(s.toString())
            }
        })


        binding.btnCreateAccount.onClick {
            // This overload takes the forgot flag, unlike the String one the watcher calls, so the
            // view model can tell a reset from a new account.
            viewModel.setPassword(registerResponse.isForgot)
        }

    }

}
