/*
 * Shows the user's merch order history from RewardsHistoryViewModel.itemsLive, with a placeholder
 * in place of the list when it is empty. Each row shows the title, formatted order date, image and
 * a status label styled by its value. Scrolling near the end asks the view model for the next page
 * while it is not stopped.
 */
package com.evdavia.android.ui.rewards.market

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentRewardsHistoryBinding
import com.evdavia.android.databinding.ItemHistoryMarketBinding
import com.evdavia.android.extensions.addOnPaginationListener
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.formatFromMMMdyyyyhhmma
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.model.MerchHistory
import com.evdavia.android.ui.base.BaseFragment
import java.util.Locale

class RewardsHistoryFragment : BaseFragment<RewardsHistoryViewModel>(R.layout.fragment_rewards_history) {
    val binding by viewBinding(FragmentRewardsHistoryBinding::bind)

    /**
     * Each row is bound from one MerchHistory. The image falls back to the cup drawable when none
     * is given.
     */
    val adapter: ListAdapter<MerchHistory, RecyclerView.ViewHolder> by adapter(R.layout.item_history_market) { v, history: MerchHistory ->
        val vb = ItemHistoryMarketBinding.bind(v)
        vb.name.text = history.merchTitle
        vb.date.text = history.orderedAt.formatFromMMMdyyyyhhmma()
        vb.image.load(history.merchImage) {
            fallback(R.drawable.cup)
        }
        // Only the first character is upper-cased, so "processing" shows as "Processing" and the
        // rest of the text is kept as it is.
        vb.status.text = history.status.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        // The test is an exact, case-sensitive match. Only "processing" gets grey, and every other
        // status gets green.
        vb.status.background = ContextCompat.getDrawable(
            requireContext(),
            if (history.status == "processing") R.drawable.bg_grey_transparent_corner_4
            else R.drawable.bg_green_transparent_corner_4
        )
        // This uses the same test as the background, so the text colour always matches the label's
        // background.
        vb.status.setTextColor(ContextCompat.getColor(
            requireContext(),
            if (history.status == "processing") R.color.grey_status
            else R.color.secondary
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appbar.insetTopPadding()
            toolbar.setNavigationOnClickListener { viewModel.exit() }

            observe(viewModel.itemsLive) {
                // The list and placeholder are toggled in opposite ways, so exactly one of them is
                // shown.
                list.isVisible = it.isNotEmpty()
                placeholder.isGone = it.isNotEmpty()
                // A copy: the view model posts its one growing list, which the adapter would take
                // for unchanged.
                adapter.submitList(it.toList())
            }

            // The adapter is attached after the observer is registered. Items already posted are
            // still delivered, since LiveData replays its current value.
            list.adapter = adapter
            // The list's layout manager must be a LinearLayoutManager, or this cast throws.
            list.addOnPaginationListener(list.layoutManager as LinearLayoutManager) {
                // getHistory also returns early when the flag is set. Checking it here just skips
                // the call while a page is loading or after the last page.
                if (it && !viewModel.pagingStopped) {
                    viewModel.getHistory()
                }
            }
        }
    }
}
