/*
 * A vertical LinearLayout that calls insetTopPadding once in init and adds no other behaviour or
 * attributes.
 */
package com.evdavia.android.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.evdavia.android.extensions.insetTopPadding

/**
 * A full screen's root: its content stacked top to bottom, kept below the status bar.
 */
class Page @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        insetTopPadding()
    }
}
