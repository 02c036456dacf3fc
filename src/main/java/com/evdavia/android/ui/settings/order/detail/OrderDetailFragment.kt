/*
 * Shows one order's details on the shared OrdersViewModel. It reads OrderParams from the fragment
 * arguments, requests that order's detail, and fills the header fields and a list of winery rows
 * when the order event arrives. Both the toolbar navigation button and the back press call
 * viewModel.exit(), which reads the exitFromCheckout flag set here.
 */
package com.evdavia.android.ui.settings.order.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentOrderDetailBinding
import com.evdavia.android.databinding.ItemDetailOrderBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.formatFromMMMdyyyyhhmma
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.loadWinery
import com.evdavia.android.extensions.onBackPressed
import com.evdavia.android.extensions.setStatusOrder
import com.evdavia.android.model.OrderParams
import com.evdavia.android.model.WineryData
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.settings.order.OrdersViewModel

class OrderDetailFragment : BaseFragment<OrdersViewModel>(R.layout.fragment_order_detail) {
    private val binding by viewBinding(FragmentOrderDetailBinding::bind)
    /**
     * The arguments must hold an OrderParams under its qualified class name, because the non-null
     * cast throws when that entry is absent.
     */
    private val orderParams by lazy { arguments?.getSerializable(OrderParams::class.qualifiedName) as OrderParams }
    /**
     * Every winery row gets a wine adapter of its own and sets its list to that row's items.
     */
    private val adapter by adapter<WineryData>(R.layout.item_detail_order) { view, item ->
        val binding = ItemDetailOrderBinding.bind(view)
        val wineAdapter = OrderWineAdapter()
        binding.wines.adapter = wineAdapter
        binding.companyImage.loadWinery(item.wineryImage)
        binding.wineryName.text = item.wineryName
        binding.status.setStatusOrder(item.status)
        wineAdapter.list = item.items
        // A null or empty tracking URL hides the whole tracking block. The link text is still
        // assigned either way.
        binding.trackingContainer.visibility = if (item.trackingUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.link.text = item.trackingUrl
        // LinkMovementMethod makes links in the text clickable. The transparent highlight removes
        // the coloured flash shown on tap.
        binding.link.movementMethod = LinkMovementMethod.getInstance()
        binding.link.highlightColor = Color.TRANSPARENT
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getOrderDetail(orderParams.orderId)
        // This must be set before exit() can run, because exit() uses it to choose between
        // rebuilding the main flow on the wine shop tab and a plain router exit.
        viewModel.exitFromCheckout = orderParams.isCheckout
        binding.appbar.insetTopPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.exit() }

        onBackPressed { viewModel.exit() }
        binding.toolbar.title = "Order #${orderParams.orderId}"
        binding.orders.adapter = adapter

        // This handles each posted OrderResponse. The winery list goes to the row adapter through
        // submitList, and the header prices are formatted with formatPrice.
        observe(viewModel.order) {
            adapter.submitList(it.data)
            binding.address.text = it.deliveryAddress
            binding.orderTime.text = it.orderedAt.formatFromMMMdyyyyhhmma()
            binding.total.text = it.totalPrice.formatPrice()
            binding.retailPrice.text = it.totalRetailPrice.formatPrice()
            // Assigning paintFlags replaces any flags already on the view, so the struck-through
            // retail price is the only flag left.
            binding.retailPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.savePrice.text = it.savingAmount.formatPrice()
        }
    }
}
