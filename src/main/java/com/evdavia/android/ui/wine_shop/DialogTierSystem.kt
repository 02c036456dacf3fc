/*
 * A bottom sheet with fixed content. getTheme styles the sheet's dialog, and onCreateView inflates
 * the layout anew on each call and wires the got-it button to dismiss the sheet.
 */
package com.evdavia.android.ui.wine_shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdavia.android.R
import com.evdavia.android.databinding.DialogTierSystemInfoBinding
import com.evdavia.android.extensions.onClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that explains the tier system behind the shop's prices; "got it" closes it.
 */
class DialogTierSystem : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here; the dialog fragment adds the returned root to its window
        // itself.
        val binding = DialogTierSystemInfoBinding.inflate(inflater, container, false)
        binding.gotIt.onClick { dismiss() }
        return binding.root
    }
}
