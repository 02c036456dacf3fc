/*
 * Shows the gold-coin reward market: the user's gold balance, a paged list of merch items and an
 * explanatory bottom sheet. Once views are bound in onViewCreated, the fragment observes the view
 * model's profile and item streams to fill the screen, and sends row clicks, scroll-end events and
 * the history button back to the view model. The info sheet opens once on its own, guarded by a
 * shared-prefs flag, and again whenever the toolbar menu is tapped.
 */
package com.evdavia.android.ui.rewards.market

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.BsBannerBinding
import com.evdavia.android.databinding.FragmentRewardMarketBinding
import com.evdavia.android.databinding.ItemBannerBinding
import com.evdavia.android.databinding.ItemMarketBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.addOnPaginationListener
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.setDivider
import com.evdavia.android.extensions.showBottomSheetDialog
import com.evdavia.android.model.BannerModel
import com.evdavia.android.model.Merch
import com.evdavia.android.ui.base.BaseFragment

class RewardMarketFragment : BaseFragment<RewardMarketViewModel>(R.layout.fragment_reward_market) {

    val binding by viewBinding(FragmentRewardMarketBinding::bind)

    /**
     * Binds each Merch row; tapping a row passes only the item's uid to viewModel.rewardDetail,
     * which handles the detail navigation.
     */
    val adapter by adapter<Merch>(R.layout.item_market) { v, item ->
        ItemMarketBinding.bind(v).run {
            // The cup drawable covers both a null image value (fallback) and a failed load
            // (error), so every row shows some picture.
            image.load(item.image) {
                fallback(R.drawable.cup)
                error(R.drawable.cup)
            }
            desc.text = item.description
            // The charge is shown as its raw toString value, with no currency or number
            // formatting.
            price.text = item.charge.toString()
            name.text = item.title

            v.onClick {
                viewModel.rewardDetail(item.uid)
            }
        }
    }

    /**
     * Banner items carry drawable resource ids rather than URLs, so images are set directly
     * instead of loaded through coil.
     */
    private val infoAdapter by adapter<BannerModel>(R.layout.item_banner) { v, item ->
        ItemBannerBinding.bind(v).run {
            title.text = item.title
            desc.text = item.desc
            image.setImageResource(item.image)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            appbar.insetTopPadding()

            // Show the intro sheet on the first visit only
            if (!viewModel.sharedPrefs.clickGold) {
                // The flag is written before the sheet opens, so it counts as seen even if the
                // user leaves without tapping the dismiss button.
                viewModel.sharedPrefs.clickGold = true
                openInfo()
            }

            observe(viewModel.profile) {
                balance.text = it?.pointsGold.toString()
            }

            list.adapter = adapter
            list.setDivider(R.drawable.divider_16dp)

            // Needs a LinearLayoutManager on the list, or the cast throws; a new page is requested
            // only when the last item is reached and the view model has not stopped paging.
            list.addOnPaginationListener(list.layoutManager as LinearLayoutManager) { last ->
                if (last && !viewModel.pagingStopped) {
                    viewModel.getMerch()
                }
            }

            toolbar.setOnMenuItemClickListener {
                openInfo()
                // Returning false reports the menu click as not consumed; any menu item opens the
                // sheet.
                false
            }

            observe(viewModel.itemsLive) {
                // The placeholder and the list swap visibility, so exactly one of them is visible
                // for any emitted value.
                placeholder.isVisible = it.isNullOrEmpty()
                list.isVisible = !it.isNullOrEmpty()
                // Each item is shallow-copied, so the adapter holds its own instances rather than
                // the ones the view model keeps.
                adapter.submitList(it!!.map { m -> m.copy() })
            }

            rewardHistory.onClick(viewModel::openHistory)
        }
    }

    private fun openInfo() {
        // The callback gets the sheet's view and dialog; the same infoAdapter is attached to each
        // new sheet and refilled with the same three fixed banners.
        showBottomSheetDialog(R.layout.bs_banner) { v, d ->
            BsBannerBinding.bind(v).run {
                list.adapter = infoAdapter
                banner.setImageResource(R.drawable.gold_coins)
                gotIt.onClick { d.dismiss() }
                infoAdapter.submitList(
                    listOf(
                        BannerModel(
                            title = "Scan the QR Code",
                            desc = "When you come across a wine bottle with our QR code on it, grab your smartphone and scan it.  After you purchase the bottle, use the app to scan the code again and unlock exclusive rewards!",
                            image = R.drawable.banner1
                        ),
                        BannerModel(
                            title = "Collect Coins",
                            desc = "After scanning the QR code, you'll instantly earn gold coins based on the wine you've purchased. It's a fun way to convert your wine discoveries into valuable rewards!",
                            image = R.drawable.banner4
                        ),
                        BannerModel(
                            title = "Exchange to Rewards",
                            desc = "All the coins you've accumulated can unlock incredible rewards! Visit the 'Gold Coin Market' section in our app to snag awesome merchandise and prizes from EvdaVia.",
                            image = R.drawable.banner5
                        )
                    )
                )
            }
        }
    }

}
