/*
 * Shows the wine-shop cart as a list of wineries. Each winery has its own nested list of wines,
 * delivery and minimum-order notices, and up to two recommended wines. onViewCreated asks the view
 * model to load the cart, then observes its cart stream. Each emission toggles the empty
 * placeholder, footer, totals and checkout button, and submits the wineries to the outer adapter.
 * The outer bind block takes each winery's nested wine adapter from a map shared across binds, and
 * row actions such as add, quantity change, delete and view winery are forwarded to the view
 * model.
 */
package com.evdavia.android.ui.wine_shop.cart

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentCartBinding
import com.evdavia.android.databinding.ItemCartBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.formatRating
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.isBtnEnable
import com.evdavia.android.extensions.loadWine
import com.evdavia.android.extensions.loadWinery
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.setDivider
import com.evdavia.android.model.CartWinery
import com.evdavia.android.ui.base.BaseFragment

class CartFragment:  BaseFragment<CartViewModel>(R.layout.fragment_cart) {

    private val binding by viewBinding(FragmentCartBinding::bind)

    /**
     * Keyed by winery uid. Entries are created lazily by getWineAdapter and never removed, so a
     * winery's nested adapter is reused each time its row is rebound.
     */
    private val wineAdapters = mutableMapOf<String, CartWineAdapter>()

    private val cartAdapter by adapter(R.layout.item_cart, object : DiffUtil.ItemCallback<CartWinery>() {
        override fun areItemsTheSame(oldItem: CartWinery, newItem: CartWinery): Boolean {
            // Matching by uid lets DiffUtil treat a winery whose wines changed as an update of the
            // same row rather than a removal and an insert.
            return oldItem.wineryUid == newItem.wineryUid
        }

        override fun areContentsTheSame(oldItem: CartWinery, newItem: CartWinery): Boolean {
            return oldItem == newItem
        }

    }) { view, winery ->

        val binding = ItemCartBinding.bind(view)

        val adapter = getWineAdapter(winery)
        binding.rvWines.adapter = adapter
        // The cached adapter gets the winery's current items on every bind, so rebinding refreshes
        // the nested list without creating a new adapter.
        adapter.swapData(winery.items)

        binding.notDeliverable.visibility = if (winery.isDeliverable) View.GONE else View.VISIBLE
        binding.notDeliverable.text = winery.message

        // Shown only for a deliverable winery below its minimum. A deliverable winery under the
        // minimum shows it, while an undeliverable one hides it whatever the amount.
        binding.containerMinimumAmount.visibility = if (winery.minOrderAmountPassed || !winery.isDeliverable) View.GONE else View.VISIBLE
        binding.minimumAmount.text = winery.minOrderAmount.formatPrice()
        binding.titleMinimumAmount.text = winery.message

        binding.wineryName.text = winery.wineryName
        binding.companyImage.loadWinery(winery.wineryImage)
        binding.wineryTotal.text = winery.currentOrderAmount.formatPrice()

        binding.viewWinery.onClick { viewModel.winery(winery.wineryUid) }

        // The whole recommendation block disappears once the minimum is reached or there is
        // nothing to suggest.
        binding.containerRecommendation.visibility = if (winery.minOrderAmountPassed || winery.recommendedItems.isEmpty()) View.GONE else View.VISIBLE

        val recommendationFirstBinding = binding.recommendationFirst
        recommendationFirstBinding.root.visibility = if (winery.recommendedItems.isEmpty()) View.GONE else View.VISIBLE

        // Guards first(), which throws on an empty list.
        if (winery.recommendedItems.isNotEmpty()) {
            winery.recommendedItems.first().apply {
                recommendationFirstBinding.wineImageList.loadWine(wineBottleImage)
                recommendationFirstBinding.wineName.text = wineBottleName
                recommendationFirstBinding.rating.text = ratingAverage.formatRating()
                recommendationFirstBinding.price.text = price.formatPrice()
            }
        }

        // The listener is attached even when the card is hidden, so emptiness is checked again at
        // click time.
        recommendationFirstBinding.btnAdd.onClick {
            if (winery.recommendedItems.isNotEmpty()) {
                viewModel.addToCart(winery.recommendedItems.first().wineBottleUid)
            }
        }

        val recommendationSecondBinding = binding.recommendationSecond
        // INVISIBLE rather than GONE keeps the second card's space in the layout when there is
        // only one recommendation.
        recommendationSecondBinding.root.visibility = if (winery.recommendedItems.size > 1) View.VISIBLE else View.INVISIBLE

        if (winery.recommendedItems.size > 1) {
            // With two recommendations this is the second. With three or more, the middle ones are
            // never shown.
            val item = winery.recommendedItems.last()
            recommendationSecondBinding.wineImageList.loadWine(item.wineBottleImage)
            recommendationSecondBinding.wineName.text = item.wineBottleName
            recommendationSecondBinding.rating.text = item.ratingAverage.formatRating()
            recommendationSecondBinding.price.text = item.price.formatPrice()
        }

        recommendationSecondBinding.btnAdd.onClick {
            if (winery.recommendedItems.size > 1) {
                viewModel.addToCart(winery.recommendedItems.last().wineBottleUid)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.insetTopPadding()
        viewModel.getCart()

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }



        binding.items.setDivider(R.drawable.divider_20dp)
        binding.items.adapter = cartAdapter
        // Runs again for every cart emission, including those that follow the quantity, delete and
        // add calls made from the rows.
        observe(viewModel.cart) { cart ->
            binding.checkout.isBtnEnable(cart.canCheckout)
            binding.notDeliverable.visibility = if (cart.isDeliverable) View.GONE else View.VISIBLE
            binding.containerCoins.visibility = if (cart.isDeliverable) View.VISIBLE else View.GONE
            binding.containerTotal.visibility = if (cart.isDeliverable) View.VISIBLE else View.GONE

            binding.placeholder.visibility = if (cart.wineries.isEmpty()) View.VISIBLE else View.GONE
            binding.btnShopNow.visibility = if (cart.wineries.isEmpty()) View.VISIBLE else View.GONE
            binding.footerCheckout.visibility =  if (cart.wineries.isNotEmpty()) View.VISIBLE else View.GONE
            binding.items.visibility = if (cart.wineries.isEmpty()) View.GONE else View.VISIBLE
            binding.total.text = cart.summary.total.formatPrice()
            binding.points.text = "+${cart.coins.gold}"
            cartAdapter.submitList(cart.wineries)

            // The listener is reassigned on every emission. Its enabled state comes from
            // canCheckout above.
            binding.checkout.onClick(viewModel::openCheckOut)
        }

        binding.btnShopNow.onClick { viewModel.shopNow() }
    }

    private fun getWineAdapter(winery: CartWinery): CartWineAdapter {

        // Returns the cached adapter for this uid, or builds one whose callbacks forward to the
        // view model and stores it before returning.
        return wineAdapters[winery.wineryUid] ?: CartWineAdapter(
            onQuantityChange = { item, delta ->
                viewModel.updateQuantity(item, delta)
            }, onDelete = {
                viewModel.deleteWine(it)
            }
        ).also { wineAdapters[winery.wineryUid] = it }

    }

    /**
     * Returns false at the first winery below its minimum, and false for an empty list. For
     * example, two wineries that both passed give true.
     */
    private fun isMinimumAmountPassed(wineries: List<CartWinery>): Boolean {
        wineries.forEach {
            if (!it.minOrderAmountPassed) return false
        }
        return wineries.isNotEmpty()
    }

}
