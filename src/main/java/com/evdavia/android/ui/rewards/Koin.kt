/*
 * Registers the rewards view models in a Koin module, which takes effect only once it is loaded
 * into Koin.
 */
package com.evdavia.android.ui.rewards

import com.evdavia.android.ui.rewards.badge.BadgesViewModel
import com.evdavia.android.ui.rewards.delivery.DeliveryViewModel
import com.evdavia.android.ui.rewards.market.RewardMarketViewModel
import com.evdavia.android.ui.rewards.market.RewardsHistoryViewModel
import com.evdavia.android.ui.rewards.market.RewardsMarketDetailViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module

val rewardModule = module {
    // Koin builds each type through its constructor, so every constructor parameter must resolve
    // from loaded modules.
    viewModel<RewardsViewModel>()
    viewModel<BadgesViewModel>()
    viewModel<RewardMarketViewModel>()
    viewModel<RewardsHistoryViewModel>()
    viewModel<RewardsMarketDetailViewModel>()
    viewModel<DeliveryViewModel>()
}
