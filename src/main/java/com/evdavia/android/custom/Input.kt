/*
 * Wraps one auto-complete edit box in a Material text layout. Because the box is made in code
 * rather than declared as an XML child, the android: attributes from the layout's XML are read by
 * hand. Callers set and read text through the text property, or call setDropdown to switch the box
 * to a pick-only list.
 */
package com.evdavia.android.custom

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evdavia.android.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * A labelled text field: a TextInputLayout (android:hint is its label) holding an edit box it
 * makes itself. android:inputType sets the box's input type and android:focusable="false" makes
 * the field read-only. setDropdown turns the box into a pick list.
 */
class Input @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    // Styled as the layout's own edit boxes are (its theme overlay's editTextStyle), so the label
    // sits above the text.
    private val input = MaterialAutoCompleteTextView(getContext(), null, R.attr.editTextStyle).apply {
        // Reads the raw XML value. When the attribute is absent, or attrs is null as in code
        // construction, the box falls back to plain text.
        inputType = attrs?.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_CLASS_TEXT)
            ?: InputType.TYPE_CLASS_TEXT
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Only an explicit android:focusable="false" makes the field read-only, because a missing
        // attribute reads as true. TYPE_NULL also keeps the soft keyboard closed.
        if (attrs?.getAttributeBooleanValue(ANDROID_NS, "focusable", true) == false) {
            input.inputType = InputType.TYPE_NULL
            input.isFocusable = false
        }
    }

    var text: CharSequence?
        get() = input.text
        set(value) = input.setText(value)

    @JvmName("setTextValue")
    fun setText(value: CharSequence?) {
        text = value
    }

    /**
     * Shows [items] as a list to pick from when the field is tapped; typing is turned off. [bind]
     * draws each row, a pick fills the field with [title] of the item and hands it to [onSelect].
     */
    fun <T> setDropdown(
        items: List<T>,
        onSelect: (T) -> Unit,
        title: (T) -> String,
        bind: (TextView, T) -> Unit
    ) {
        input.inputType = InputType.TYPE_NULL
        input.setDropDownBackgroundResource(R.color.surface)
        input.setAdapter(object : ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, items) {
            // Lets the caller restyle each row after the default row is drawn from the item's
            // toString.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).also { bind(it, items[position]) }
        })
        input.setOnItemClickListener { _, _, position, _ ->
            input.setText(title(items[position]), false)
            onSelect(items[position])
        }
        // With typing off, a tap opens the list through this click handler.
        input.setOnClickListener { input.showDropDown() }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
