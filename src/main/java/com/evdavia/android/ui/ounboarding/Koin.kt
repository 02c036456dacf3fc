/*
 * Registers OnboardingViewModel with Koin, which builds it by resolving its constructor
 * dependencies.
 */
package com.evdavia.android.ui.ounboarding

import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module

val onboardingModule = module {
    viewModel<OnboardingViewModel>()
}
