/*
 * setFilter rebuilds the chips from a Filter on every call. The only views kept across calls are
 * the title and the chip container, both made once in init.
 */
package com.evdavia.android.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdavia.android.R
import com.evdavia.android.extensions.setIcon
import com.evdavia.android.model.Filter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * One filter group of the shop's filter screen: its title and a chip per filter type. Checking a
 * chip sets isSelected on that FilterType itself, so the caller reads the choice from its list.
 */
class FilterChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.white))
        textSize = 16f
    }
    private val chips = ChipGroup(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(chips)
    }

    fun setFilter(filter: Filter) {
        title.text = filter.type
        // Clears chips from an earlier call, so calling setFilter again replaces the chips instead
        // of adding to them.
        chips.removeAllViews()
        val checked = intArrayOf(android.R.attr.state_checked)
        // State lists match from the top down: a checked chip takes the primary colour, and the
        // empty state set matches every other state, which gives the surface colour.
        val background = ColorStateList(
            arrayOf(checked, intArrayOf()),
            intArrayOf(ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.surface))
        )
        filter.filterItems.forEach { item ->
            chips.addView(Chip(context).apply {
                text = item.title
                isCheckable = true
                // Set before the listener is attached, so restoring the saved selection does not
                // write back to the item.
                isChecked = item.isSelected
                chipBackgroundColor = background
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setIcon(item.imgIcon)
                // The icon slot shows only when chipIcon is non-null after setIcon, so chips
                // without an icon reserve no space.
                isChipIconVisible = chipIcon != null
                setOnCheckedChangeListener { _, isChecked -> item.isSelected = isChecked }
            })
        }
    }
}
