/*
 * Colors or makes clickable the first occurrence of a substring inside a Spannable. Each helper
 * finds the substring with indexOf and spans from its start up to start plus its length.
 */
package com.evdavia.android.extensions

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import kotlin.ranges.IntRange

/**
 * Spannable extension for color spannable strings
 */
fun Spannable.colorSpan(
    text: String,
    color: Int
) {
    with (text) {
        val firstIndex = this@colorSpan.indexOf(this)
        // Only the first match is styled, and range.last is used as the exclusive end; for
        // example, "ab" in "xabab" gives 1..3 and covers the characters at 1 and 2.
        val range = IntRange(firstIndex, firstIndex + this.length)

        this@colorSpan
            .setSpan(object: ForegroundColorSpan(color) {
                }, range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Spannable extension for clickable spannable strings
 */
fun Spannable.clickableSpan(
    text: String,
    color: Int,
    on: () -> Unit
) {
    with (text) {
        val firstIndex = this@clickableSpan.indexOf(this)
        val range = IntRange(firstIndex, firstIndex + this.length)

        this@clickableSpan
            .setSpan(object: ClickableSpan() {
                override fun onClick(widget: View) {
                    on()
                }
                // Keeps the default link styling, then drops the underline and forces the given
                // color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = color
                }
            }, range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
