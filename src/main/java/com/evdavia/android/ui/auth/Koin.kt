/*
 * Registers three ViewModels in a Koin module so Android components can obtain them through Koin
 * injection.
 */
package com.evdavia.android.ui.auth

import com.evdavia.android.ui.auth.forgot.ForgotViewModel
import com.evdavia.android.ui.auth.forgot.VerifyPasswordViewModel
import com.evdavia.android.ui.auth.signIn.SignInViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module

val authModule = module {
    // Constructor parameters are resolved from Koin, so each dependency must be declared in a
    // loaded module.
    viewModel<SignInViewModel>()
    viewModel<ForgotViewModel>()
    viewModel<VerifyPasswordViewModel>()
}
