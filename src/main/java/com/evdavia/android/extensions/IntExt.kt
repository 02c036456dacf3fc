/*
 * Converts dp to rounded pixels; at density 2.75, 10 gives 28.
 */
package com.evdavia.android.extensions

import android.content.res.Resources

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
