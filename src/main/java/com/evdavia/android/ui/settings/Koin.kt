/*
 * Registers the settings screens' view models with Koin, and the module must be loaded into Koin
 * before any of them is requested.
 */
package com.evdavia.android.ui.settings

import com.evdavia.android.ui.settings.account.ProfileViewModel
import com.evdavia.android.ui.settings.addresses.AddressesViewModel
import com.evdavia.android.ui.settings.contact_us.ContactUsViewModel
import com.evdavia.android.ui.settings.order.OrdersViewModel
import com.evdavia.android.ui.settings.payment.PaymentMethodViewModel
import com.evdavia.android.ui.settings.terms.TermsViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module

/**
 * Each experimental viewModel<T>() entry builds T from its constructor and fills every parameter
 * from other Koin definitions, so those must exist in a loaded module.
 */
val settingsModule = module {
    viewModel<SettingsViewModel>()
    viewModel<ProfileViewModel>()
    viewModel<OrdersViewModel>()
    viewModel<AddressesViewModel>()
    viewModel<ContactUsViewModel>()
    viewModel<TermsViewModel>()
    viewModel<PaymentMethodViewModel>()
}
