/*
 * Shows the terms page. After the view exists, the app bar gets its top inset and the toolbar's
 * navigation button asks the view model to exit. Every pages value the view model publishes fills
 * the toolbar title and the body text.
 */
package com.evdavia.android.ui.settings.terms

import android.os.Bundle
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentTermsBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.ui.base.BaseFragment

/** The terms of use page: its title and text from the init data. */
class TermsFragment : BaseFragment<TermsViewModel>(R.layout.fragment_terms) {

    private val binding by viewBinding(FragmentTermsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.insetTopPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.exit() }
        observe(viewModel.pages) { pages ->
            binding.toolbar.title = pages.terms.title
            binding.content.text = pages.terms.content
        }
    }
}
