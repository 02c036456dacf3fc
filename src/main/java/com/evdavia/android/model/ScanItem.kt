/*
 * One scan of a bottle as Gson reads it from snake_case JSON: the bottle and scan uids, wine
 * details, redeem date, gold and silver points, and the gold and silver rewards for rating it.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ratingLeft is the only nullable field; canLeaveRating is read from JSON on its own and is not
 * worked out from ratingLeft.
 */
data class ScanItem(

    @SerializedName("bottle_uid")
    val bottleUid: String,
    @SerializedName("can_leave_rating")
    val canLeaveRating: Boolean,
    @SerializedName("points_gold")
    val pointsGold: Int,
    @SerializedName("points_silver")
    val pointsSilver: Int,
    @SerializedName("rating_left")
    val ratingLeft: RatingLeft?,
    @SerializedName("rating_reward_gold")
    val ratingRewardGold: Int,
    @SerializedName("rating_reward_silver")
    val ratingRewardSilver: Int,
    @SerializedName("redeem_date")
    val redeemDate: String,
    @SerializedName("scan_uid")
    val scanUid: String,
    @SerializedName("wine_image")
    val wineImage: String,
    @SerializedName("wine_name")
    val wineName: String,
    @SerializedName("wine_winery")
    val wineWinery: String
) : Serializable
