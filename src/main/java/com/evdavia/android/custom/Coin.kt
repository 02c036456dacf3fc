/*
 * An image view shows the gold or silver coin drawable, chosen once at construction; addTo creates
 * a coin, applies the given layout params (centred wrap-content by default) and adds it to the
 * frame layout.
 */
package com.evdavia.android.custom

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.evdavia.android.R

class Coin(
    context: Context,
    private val isGold: Boolean = false
) : AppCompatImageView(context) {

    init {
        setImageResource(if (isGold) R.drawable.ic_coin_gold_36dp else R.drawable.ic_coin_silver_36dp)
    }

    companion object {
        fun addTo(
            frameLayout: FrameLayout,
            isGold: Boolean = false,
            layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        ): Coin {
            // The returned coin is already a child of frameLayout.
            return Coin(frameLayout.context, isGold).apply {
                setLayoutParams(layoutParams)
                frameLayout.addView(this)
            }
        }
    }
}
