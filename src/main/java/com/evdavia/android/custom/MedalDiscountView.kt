/*
 * Builds a small vertical badge in code: a 24 dp medal icon centred over a padded percentage
 * label. setMedal restyles both together.
 */
package com.evdavia.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdavia.android.R
import com.evdavia.android.extensions.dpToPx

/**
 * A tier's medal with its discount under it, e.g. the silver medal over "5%". ArcProgress draws
 * one at each end of its arc.
 */
class MedalDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val medal = ImageView(context)
    private val discount = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(medal, LayoutParams(24.dpToPx(), 24.dpToPx()))
        discount.setTextColor(ContextCompat.getColor(context, R.color.white))
        discount.textSize = 12f
        discount.gravity = Gravity.CENTER
        // The padding leaves room for the percentage inside its coloured background.
        discount.setPadding(6.dpToPx(), 2.dpToPx(), 6.dpToPx(), 2.dpToPx())
        addView(discount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 4.dpToPx()
        })
    }

    /** [level] is bronze, silver, gold or platinum; [discount] the tier's discount in percent. */
    fun setMedal(level: String, discount: Int) {
        // The when on level is case-sensitive. Any level other than exactly bronze, silver or gold
        // shows platinum, so "Gold" gets the platinum medal.
        val (medalRes, backgroundRes) = when (level) {
            "bronze" -> R.drawable.ic_medal_bronze_24dp to R.drawable.bg_discount_bronze
            "silver" -> R.drawable.ic_medal_silver_24dp to R.drawable.bg_discount_silver
            "gold" -> R.drawable.ic_medal_gold_24dp to R.drawable.bg_discount_gold
            else -> R.drawable.ic_medal_platinum_24dp to R.drawable.bg_discount_platinum
        }
        medal.setImageResource(medalRes)
        // The label's background and the medal change as a pair, so the colour behind the
        // percentage always matches the medal shown.
        this.discount.background = ContextCompat.getDrawable(context, backgroundRes)
        // this. picks the TextView field because the parameter named discount shadows it; a
        // discount of 5 shows "5%".
        this.discount.text = "$discount%"
    }
}
