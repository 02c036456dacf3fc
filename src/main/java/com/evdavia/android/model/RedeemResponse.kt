/*
 * Holds redeemed silver and gold point amounts plus two flags read from JSON.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RedeemResponse(
    @SerializedName("points_silver")
    val pointsSilver: Int,
    @SerializedName("points_gold")
    val pointsGold: Int,
    @SerializedName("has_double_gold")
    val hasDoubleGold: Boolean,
    @SerializedName("already_redeemed")
    val alreadyRedeemed: Boolean
) : Serializable {
    /**
     * True only when both amounts are positive, e.g. gold 5 and silver 3; silver 0 gives false.
     */
    val isDoubleReward: Boolean
        get() = pointsGold > 0 && pointsSilver > 0
}
