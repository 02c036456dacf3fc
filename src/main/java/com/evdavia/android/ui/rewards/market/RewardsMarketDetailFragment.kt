/*
 * Shows one reward-market item. It asks the view model to load the detail for the uid taken from
 * the arguments. Each merch emission then fills in the title, description, cost, image and size
 * list. Size rows come from a Selectable list whose selected flag follows viewModel.selectedSize,
 * and tapping a row moves that flag in place.
 */
package com.evdavia.android.ui.rewards.market

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.load
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentRewardsMarketDetailBinding
import com.evdavia.android.databinding.ItemSizeBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.colorSpan
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.setDividerHorizontal
import com.evdavia.android.model.Selectable
import com.evdavia.android.ui.base.BaseFragment

class RewardsMarketDetailFragment : BaseFragment<RewardsMarketDetailViewModel>(R.layout.fragment_rewards_market_detail) {

    val binding by viewBinding(FragmentRewardsMarketDetailBinding::bind)

    // The merch uid is passed in the arguments under the qualified name of String
    private val merchUid by lazy { arguments?.getSerializable(String::class.qualifiedName) as String }

    /**
     * Each row binds one size. A selected row gets the primary card colour and its selected label;
     * any other row is white with the unselected label. Both labels hold the same text, so only
     * their visibility changes.
     */
    internal val adapter by adapter<Selectable<String>>(R.layout.item_size) { v, item ->
        val binding = ItemSizeBinding.bind(v)
        binding.root.setCardBackgroundColor(
            ContextCompat.getColor(requireContext(), if (item.isSelected) R.color.primary else R.color.white)
        )
        binding.sizeNotSelected.isVisible = !item.isSelected
        binding.sizeSelected.isVisible = item.isSelected
        binding.sizeNotSelected.text = item.data
        binding.sizeSelected.text = item.data
        v.onClick { selectSize(item) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            appbar.insetTopPadding()

            toolbar.setNavigationOnClickListener { viewModel.exit() }

            // The load runs on every view creation, and the result arrives through the merch
            // observer below.
            viewModel.getMerchDetail(merchUid)

            rvSizes.adapter = adapter
            rvSizes.setDividerHorizontal(R.drawable.divider_16dp)

            observe(viewModel.merch) {
                toolbar.title = it.title
                name.text = it.title
                desc.text = it.description
                // The charge digits are passed with the yellow colour to colorSpan, so only the
                // number inside "Redeem 120" is coloured.
                val redeemText = SpannableString.valueOf("Redeem ${it.charge}")
                redeemText.colorSpan(it.charge.toString(), ContextCompat.getColor(requireContext(), R.color.yellow))
                redeem.text = redeemText
                // When canBuy is false, the warning is shown and the redeem button is disabled.
                notEnoughPoints.isVisible = !it.canBuy
                redeem.isEnabled = it.canBuy

                // If the image value is null, Coil shows the cup drawable instead.
                image.load(it.image) {
                    fallback(R.drawable.cup)
                }

                val sizes = it.sizes
                // The size title and list are hidden when sizes is null or empty.
                titleSize.isVisible = !sizes.isNullOrEmpty()
                rvSizes.isVisible = !sizes.isNullOrEmpty()
                sizes?.let {
                    // Selection is rebuilt from viewModel.selectedSize on each emission. For
                    // example, sizes [S, M, L] with selectedSize 1 mark M as selected.
                    adapter.submitList(sizes.mapIndexed { index, size ->
                        Selectable(size, index == viewModel.selectedSize, index)
                    })
                }
            }

            redeem.onClick { viewModel.redeem(merchUid) }
        }
    }

    /**
     * Moves the single selection to the tapped row by flipping isSelected on the list's own items,
     * then redraws only the two changed rows. For example, if row 0 is selected and row 2 is
     * tapped, selectedSize becomes 2 and rows 2 and 0 redraw. Tapping the selected row does
     * nothing, and so does any tap when no row is selected (selectedSize past the end).
     */
    internal fun selectSize(item: Selectable<String>) {
        val prevSelected = adapter.currentList.firstOrNull { it.isSelected }
        if (prevSelected != null && prevSelected.index != item.index) {
            viewModel.selectedSize = item.index
            adapter.currentList[item.index].isSelected = true
            adapter.currentList[prevSelected.index].isSelected = false
            adapter.notifyItemChanged(item.index)
            adapter.notifyItemChanged(prevSelected.index)
        }
    }
}
