/*
 * Shows a popup dialog that cannot be cancelled, with caller-supplied content inflated into a
 * shared frame and handed to a bind lambda. The constructor stores the layout and bind,
 * onCreateView adds the content to the frame, and onViewCreated runs bind with the view as
 * receiver and this fragment as argument so the lambda can dismiss it. onStart then widens the
 * window.
 */
package com.evdavia.android.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.evdavia.android.R
import com.evdavia.android.databinding.DialogBinding
import com.evdavia.android.extensions.inflate

class BasePopupDialog() : DialogFragment() {

    private lateinit var binding: DialogBinding
    private var layout: Int = R.layout.dialog
    private var bind: View.(dialog: DialogFragment) -> Unit = {}

    /**
     * Recreation through the no-arg constructor drops these values, so a recreated dialog closes
     * itself in onCreate.
     */
    constructor(
        layout: Int,
        bind: View.(dialog: DialogFragment) -> Unit = {},
        d: (d: Dialog) -> Unit = {}
    ) : this() {
        this.layout = layout
        this.bind = bind
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its layout and bind are gone after recreation, and it can't be cancelled: it closes
        // instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBinding.inflate(layoutInflater)
        val view = container ?: binding.root
        val content = binding.root.inflate(layout)
        binding.parent.addView(content, WRAP_CONTENT, WRAP_CONTENT)
        // Back presses and outside touches do nothing, so closing is left to the code in bind.
        isCancelable = false
        return view
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists once super.onStart has run, so this sets it to full width
        // while its height follows the content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.invoke(view, this)
    }

    override fun getTheme(): Int = R.style.custom_dialog
}
