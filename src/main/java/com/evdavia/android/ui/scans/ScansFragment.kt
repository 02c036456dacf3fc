/*
 * Hosts the scans screen: two tabs paged by ScanStateAdapter, plus a header that shows the stored
 * profile's gold points and silver progress. The pager, tab titles and header insets are set up
 * once per view, and the header text is redrawn whenever accountLive emits.
 */
package com.evdavia.android.ui.scans

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayoutMediator
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentScansBinding
import com.evdavia.android.extensions.colorSpan
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.ui.base.BaseFragment

import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.ContextCompat

class ScansFragment : BaseFragment<ScansViewModel>(R.layout.fragment_scans) {

    private val binding by viewBinding(FragmentScansBinding::bind)

    /**
     * Builds a new adapter on each call. The tab titles below come from a second instance, which
     * matches the pager's adapter because the titles are a fixed list.
     */
    private fun getTabsAdapter() = ScanStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = getTabsAdapter()
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = getTabsAdapter().getTitle(position)
        }.attach()
        binding.header.insetTopPadding()
        // A null profile leaves the header as it is; pointsSilver must be non-null or the !!
        // throws.
        observe(viewModel.accountLive) { profile ->
            profile ?: return@observe
            binding.coinsGold.text = profile.pointsGold.toString()
            // For example, 300 silver points with a next threshold of 500 gives "300 / 500".
            val spannable: Spannable = SpannableString.valueOf(
                "${profile.pointsSilver} / ${viewModel.getLevelMaxValue(profile.pointsSilver!!)}"
            )
            // Only the threshold part of the text gets the white_32 colour.
            spannable.colorSpan(
                "${viewModel.getLevelMaxValue(profile.pointsSilver!!)}",
                ContextCompat.getColor(requireContext(), R.color.white_32)
            )
            binding.coinsSilver.text = spannable
        }

        binding.containerGold.onClick(viewModel::openMarket)

        binding.containerSilver.onClick(viewModel::openBadges)

    }

}
