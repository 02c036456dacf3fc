/*
 * Sets a standard rating bar to five whole stars unless the XML sets numStars or stepSize itself.
 */
package com.evdavia.android.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import com.evdavia.android.R

/**
 * A five-star rating bar in whole stars, used to answer the rating questions and to show a
 * review's ratings (read-only with android:isIndicator).
 */
class SvgRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    init {
        // Checks whether the raw attribute is present, so any explicit XML value is kept. With
        // attrs null, both defaults apply.
        if (attrs?.getAttributeValue(ANDROID_NS, "numStars") == null) numStars = 5
        if (attrs?.getAttributeValue(ANDROID_NS, "stepSize") == null) stepSize = 1f
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
