/*
 * Shows the user's reward standing from the profile the view model exposes: gold points, an
 * animation for the level, the capitalised level name and the discount. Two views open the badges
 * and market screens. Each profile emission rewrites all four views, and a null profile leaves
 * them as they were.
 */
package com.evdavia.android.ui.rewards

import android.os.Bundle
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentRewardsBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.ui.base.BaseFragment
import java.util.Locale

class RewardsFragment : BaseFragment<RewardsViewModel>(R.layout.fragment_rewards) {

    val binding by viewBinding(FragmentRewardsBinding::bind)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.insetTopPadding()
        observe(viewModel.profileLive) {
            it?.let {
                binding.totalCount.text = it.pointsGold.toString()
                // Any level other than bronze, silver or gold, including unexpected text, shows
                // the platinum animation.
                binding.icon.setAnimation(
                    when (it.currentLevel) {
                        "bronze" -> R.raw.bronze
                        "silver" -> R.raw.silver
                        "gold" -> R.raw.gold
                        else -> R.raw.platinum
                    }
                )
                // Only the first character is title-cased, e.g. "silver" becomes "Silver".
                binding.status.text = it.currentLevel.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                }
                // A discount of 10 shows "10% discount".
                binding.discount.text = "${it.currentDiscount}% discount"
            }
        }
        binding.badge.onClick { viewModel.openBadges() }
        binding.coinsGold.onClick { viewModel.openMarket() }
    }
}
