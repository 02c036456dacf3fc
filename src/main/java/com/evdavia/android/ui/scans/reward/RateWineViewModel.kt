package com.evdavia.android.ui.scans.reward

import com.evdavia.android.R
import com.evdavia.android.extensions.SuccessModel
import com.evdavia.android.extensions.load
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

class RateWineViewModel(
    private val api: Api
) : BaseViewModel() {

    var reviewPosition = 0
    var reviewText = ""

    /**
     * Each entry holds a question string, its request key and the chosen stars, where 0 means
     * unanswered. The order must match the fragment's answers, since both are indexed by
     * reviewPosition.
     */
    val reviews = mutableListOf(
        Triple(R.string.question_overall, "rating_overall", 0),
        Triple(R.string.question_taste, "rating_taste", 0),
        Triple(R.string.question_worth, "rating_value", 0),
        Triple(R.string.question_label, "rating_label", 0),
    )

    fun leaveReview(scanUid: String, rating: List<Triple<Int, String, Int>>) {
        val map = mutableMapOf<String, Any>()

        map["scan_uid"] = scanUid
        map["review"] = reviewText

        // Each key becomes its own field next to scan_uid and review, for example rating_taste =
        // 4.
        rating.forEach {
            map[it.second] = it.third
        }

        vmScope.load {
            api.leaveReview(
                map
            ).handle {
                // Any rewardGold above zero shows the rewarded variant.
                reviewReward(if (it.rewardGold > 0) SuccessModel.REVIEW else SuccessModel.REVIEW_NO_REWARD)
            }
        }
    }

    private fun reviewReward(state: SuccessModel) {
        appRouter.replaceScreen(screens.reviewReward(state))
    }
}
