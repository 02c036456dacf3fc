package com.evdavia.android.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdavia.android.R
import com.evdavia.android.databinding.BottomDialogBinding
import com.evdavia.android.extensions.inflate

class BaseBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    private lateinit var binding: BottomDialogBinding
    private var layout: Int = R.layout.bottom_dialog
    private var bind: View.(dialog: BottomSheetDialogFragment) -> Unit = {}

    /**
     * Values passed here live only in fields, so a fragment the system recreates through the
     * no-arg constructor would show the default layout and a no-op bind; it closes itself instead.
     */
    constructor(
        layout: Int,
        bind: View.(dialog: BottomSheetDialogFragment) -> Unit = {}
    ) : this() {
        this.layout = layout
        this.bind = bind
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated, it has lost its layout and bind: it closes instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomDialogBinding.inflate(layoutInflater)
        val view = container ?: binding.root
        val content = binding.root.inflate(layout)
        // The content fills the sheet's width and takes only the height it needs.
        binding.parent.addView(content, MATCH_PARENT, WRAP_CONTENT)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            // If this view is not found, the sheet keeps its default state.
            val sheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receiver is the view returned by onCreateView; the fragment is passed so bind can
        // dismiss it.
        bind.invoke(view, this)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
