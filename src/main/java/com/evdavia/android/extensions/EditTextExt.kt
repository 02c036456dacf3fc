/*
 * Adds EditText behaviours: stripping spaces, reacting to the keyboard's Next or Done action,
 * toggling read-only mode, a length limit and debounced search text. onNext and onDone both set
 * the single editor-action listener, so the last one called on a view replaces the other. Text
 * watchers instead accumulate, with each call adding one more.
 */
package com.evdavia.android.extensions

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

fun EditText.disableSpaces() {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The setText below fires afterTextChanged again; that second pass finds no space, so
            // it stops after one round.
            if (s?.toString()?.contains(" ") == true) {
                val value: String = s.toString().replace(" ", "")
                setText(value)
                // Puts the cursor after the cleaned text, so typing "ab c" leaves it after "abc".
                setSelection(value.length)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

fun EditText.onNext(block: () -> Unit) {
    setOnEditorActionListener { _: TextView, actionID: Int, _: KeyEvent? ->
        if (actionID == EditorInfo.IME_ACTION_NEXT) {
            block.invoke()
            // True consumes the action; returning false for other actions leaves their default
            // handling in place.
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }
}

fun EditText.hidePassword() {
    typeface = Typeface.DEFAULT
    transformationMethod =
        PasswordTransformationMethod()
}

/**
 * Hides or shows the keyboard to match; inputType defaults to TYPE_NULL in both cases, so making
 * the field editable again needs a real input type passed in.
 */
fun EditText.setReadOnly(value: Boolean, inputType: Int = InputType.TYPE_NULL) {
    isFocusable = !value
    isFocusableInTouchMode = !value

    if (!value) {
        requestFocus()
        showKeyboard()
    } else {
        hideKeyboard()
        clearFocus()
    }

    this.inputType = inputType
}

fun EditText.setFocus() {
    requestFocus()
    showKeyboard()
}

fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _: TextView, actionID: Int, _: KeyEvent? ->
        if (actionID == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }
}

var EditText.maxLength: Int?
    get() {
        return filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
    }
    set(value) {
        // Replaces every existing filter, not just a length one; a null value sets a limit of 0,
        // which blocks all input.
        filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(value ?: 0)
        )
    }

// Calls run with the text 500 ms after the last change; each new change restarts the timer.
fun EditText.searchText(run: (String) -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    // Kept across afterTextChanged calls so each keystroke cancels the previous pending timer;
    // typing "abc" quickly leaves only the timer started after "c".
    var timer: Timer? = null
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            timer?.cancel()
            val current = Timer()
            timer = current
            current.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer thread, not the UI thread. s is the live Editable, so
                        // the text is read when the task fires. Its Timer then ends its thread.
                        run.invoke(s.toString())
                        current.cancel()
                    }
                },
                500
            )
        }
    })
}

/**
 * Adds one watcher per non-null EditText; on gets no text, so callers read the fields themselves.
 */
fun List<EditText?>.onChange(on: () -> Unit) {
    forEach {
        it?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                on.invoke()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

    }

}
