/*
 * One page of reviews with page and total counts and the wine_bottle object.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

data class ReviewsResponse(val data: List<Review>, val pages: Int, val total: Int, @SerializedName("wine_bottle") val wineBottle: WineBottleReview)
