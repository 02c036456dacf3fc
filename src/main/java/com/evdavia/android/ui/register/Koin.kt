/*
 * Koin module that registers the view models for the registration screens.
 */
package com.evdavia.android.ui.register

import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module

val registrationModule = module {
    // The experimental DSL builds each view model by resolving its constructor parameters from
    // Koin.
    viewModel<RegistrationViewModel>()
    viewModel<VerifyViewModel>()
    viewModel<SetPasswordViewModel>()
    viewModel<CreateProfileViewModel>()
}
