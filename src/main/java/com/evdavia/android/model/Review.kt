/*
 * One review as Gson reads it; only the average rating uses a differently named JSON key.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Review(
    @SerializedName("rating_average")
    val ratingAverage: Double,
    val review: String,
    val date: String,
    val name: String
) : Serializable
