/*
 * Formats doubles as US-dollar prices and one-decimal ratings, and scales them to integer progress
 * values.
 */
package com.evdavia.android.extensions

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.formatPrice(): String {
    return NumberFormat.getCurrencyInstance(Locale("en", "US"))
        .format(this)
}

fun Double.formatRating(): String {
        return DecimalFormat("#.#").format(this)
}

/**
 * Truncates toward zero, so 4.37 gives 43.
 */
fun Double.forProgress(): Int{
    return (this *10).toInt()
}
