/*
 * Groups four integer ratings read from snake_case JSON keys; Serializable lets Java serialization
 * write the whole record.
 */
package com.evdavia.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RatingLeft(
    @SerializedName("rating_overall")
    val ratingOverall: Int,
    @SerializedName("rating_taste")
    val ratingTaste: Int,
    @SerializedName("rating_value")
    val ratingValue: Int,
    @SerializedName("rating_label")
    val ratingLabel: Int
): Serializable
