/*
 * Registers the wine shop screens' view models with Koin, so each is built on demand with its
 * constructor dependencies taken from the container, and shares one FilterRepository.
 */
package com.evdavia.android.ui.wine_shop

import com.evdavia.android.ui.wine_shop.cart.CartViewModel
import com.evdavia.android.ui.wine_shop.checkout.CheckoutViewModel
import com.evdavia.android.ui.wine_shop.checkout.SuccessViewModel
import com.evdavia.android.ui.wine_shop.detail.ReviewsViewModel
import com.evdavia.android.ui.wine_shop.detail.WineShopDetailViewModel
import com.evdavia.android.ui.wine_shop.winery.WineryViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val wineShopModule = module {
    viewModel<WineShopViewModel>()
    viewModel<WineShopDetailViewModel>()
    viewModel<CartViewModel>()
    viewModel<CheckoutViewModel>()
    viewModel<FilterViewModel>()
    // The caller must pass the winery uid as an injection parameter; the second constructor
    // argument is resolved from the container.
    viewModel {(wineryUid: String) ->
        WineryViewModel(wineryUid, get())
    }
    viewModel<ReviewsViewModel>()
    viewModel<SuccessViewModel>()

    // Declared as single, so every injection gets the same repository instance.
    single { FilterRepository(get()) }
}
