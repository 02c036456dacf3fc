/*
 * Gson model for a review submission reply holding its reward_gold amount.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class LeaveReviewResponse(
    @SerializedName("reward_gold")
    val rewardGold: Int
)
