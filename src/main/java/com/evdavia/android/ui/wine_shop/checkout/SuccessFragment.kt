/*
 * Waits three seconds after the view is created, then asks its view model to open the detail
 * screen for the order id passed in the arguments.
 */
package com.evdavia.android.ui.wine_shop.checkout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evdavia.android.R
import com.evdavia.android.ui.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SuccessFragment : BaseFragment<SuccessViewModel>(R.layout.fragment_success) {
    // nav
    private val orderId: Int by lazy {
        arguments?.getSerializable(Int::class.qualifiedName!!) as Int
    }

    // init
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed before the delay ends.
        lifecycleScope.launch {
            delay(3000)
            viewModel.openOrderDetail(orderId)
        }
    }
}
