/*
 * Registers seven scan and reward view models in a Koin module; the experimental viewModel DSL
 * builds each one by resolving its constructor arguments from the container.
 */
package com.evdavia.android.ui.scans

import com.evdavia.android.ui.scans.reward.DoubleRewardViewModel
import com.evdavia.android.ui.scans.reward.RateWineViewModel
import com.evdavia.android.ui.scans.reward.ReviewRewardViewModel
import com.evdavia.android.ui.scans.reward.RewardViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module

val scanHistoryModule =
    module {
        // Each entry is a view model definition, so Koin scopes it to the requesting
        // ViewModelStore owner.
        viewModel<ScanRewardHistoryViewModel>()
        viewModel<RewardViewModel>()

        viewModel<DoubleRewardViewModel>()
        viewModel<RateWineViewModel>()
        viewModel<ReviewRewardViewModel>()

        viewModel<ScansViewModel>()
        viewModel<ScanHistoryViewModel>()
    }
