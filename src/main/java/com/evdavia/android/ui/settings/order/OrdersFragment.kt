/*
 * Shows the user's orders in a paged list. Each row shows the id, bottle count, formatted total
 * and status, and a tap opens that order. Scrolling asks the view model for more orders until it
 * reports paging stopped. Each orders emission swaps between the list and an empty-state
 * placeholder with a shop-now button.
 */
package com.evdavia.android.ui.settings.order

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentOrdersBinding
import com.evdavia.android.databinding.ItemOrderBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.addOnPaginationListener
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.setStatusOrder
import com.evdavia.android.model.OrderItem
import com.evdavia.android.model.OrderParams
import com.evdavia.android.ui.base.BaseFragment

class OrdersFragment :
    BaseFragment<OrdersViewModel>(R.layout.fragment_orders) {

    private val binding: FragmentOrdersBinding by viewBinding(FragmentOrdersBinding::bind)

    /**
     * Each bind also replaces the row's click listener, so a recycled view opens the order it
     * currently shows.
     */
    private val adapter: ListAdapter<OrderItem, RecyclerView.ViewHolder> by adapter<OrderItem>(R.layout.item_order) { view, item ->
        val binding = ItemOrderBinding.bind(view)

        binding.orderId.text = "Order #${item.id}"
        binding.countBottles.text = "${item.bottlesCount} bottles"

        binding.total.text = item.totalPrice.formatPrice()

        binding.status.setStatusOrder(item.status)

        view.onClick {
            viewModel.openOrder(OrderParams(item.id, false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.insetTopPadding()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.exit()
        }

        binding.list.adapter = adapter
        binding.list.addOnPaginationListener(
            binding.list.layoutManager as LinearLayoutManager) {
            // Another page is requested only when the listener's flag is true and
            // viewModel.pagingStopped is false.
            if (it && !viewModel.pagingStopped) viewModel.getOrders()
        }

        observe(viewModel.orders) {
            // A null list throws here. With 0 orders the list hides and the placeholder and
            // shop-now button show; with 3 orders the reverse happens.
            binding.list.isGone = it!!.isEmpty()
            binding.placeholder.isVisible = it.isEmpty()
            binding.shopNow.isGone = it.isNotEmpty()

            // Passing a newly built list of copied items makes the adapter diff against new
            // objects each time, not the instances it already holds.
            adapter.submitList(it.map { item -> item.copy() })
        }

        binding.shopNow.onClick {
            viewModel.shopNow()
        }
    }
}
