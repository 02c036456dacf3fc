/*
 * Shows a full-height bottom sheet with two scan choices and a close button. Choosing dismisses
 * the sheet first and then passes true (wine) or false (reward) to the callback given at
 * construction. When the dialog is shown, its sheet view is stretched to the parent height,
 * expanded and locked against dragging. If the fragment is recreated from saved state it closes
 * itself.
 */
package com.evdavia.android.ui.main

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdavia.android.R
import com.evdavia.android.databinding.DialogScanBinding
import com.evdavia.android.extensions.onClick

class ScanDialog : BottomSheetDialogFragment {
    private lateinit var binding: DialogScanBinding
    /**
     * Set only by the callback constructor; the no-argument constructor leaves it unset.
     */
    private lateinit var onSelect: (Boolean) -> Unit

    /**
     * The no-argument form is the one the fragment framework calls when it recreates the dialog.
     */
    constructor() : super()

    constructor(onSelect: (Boolean) -> Unit = {}) : super() {
        this.onSelect = onSelect
    }

    override fun getTheme() = R.style.BottomSheetDialogThemeTransparent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated through the no-argument constructor it has no onSelect: it closes instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogScanBinding.inflate(layoutInflater)
        binding.scanReward.onClick {
            dismiss()
            onSelect.invoke(false)
        }
        binding.scanWine.onClick {
            dismiss()
            onSelect.invoke(true)
        }
        binding.close.onClick {
            dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container is looked up in the show listener, after the dialog has laid out its
        // views.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                val behavior = BottomSheetBehavior.from(view)
                setupFullHeight(view)
                // Expanding after the height change opens the sheet at full height rather than a
                // peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Without dragging, the sheet cannot be swiped partly or fully down.
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    /**
     * The changed params are assigned back to the view so that the new height is applied.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
