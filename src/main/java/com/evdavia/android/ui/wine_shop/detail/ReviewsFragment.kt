/*
 * Shows one wine's reviews. The view model loads pages by bottle uid, and the fragment binds the
 * wine's average and per-category ratings, the review total and the growing review list from the
 * view model's live data. The first page is requested when the view is created, and later pages
 * when the pagination callback passes true while paging has not stopped.
 */
package com.evdavia.android.ui.wine_shop.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentReviewsBinding
import com.evdavia.android.databinding.ItemReviewBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.addOnPaginationListener
import com.evdavia.android.extensions.formatRating
import com.evdavia.android.extensions.forProgress
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.model.Review
import com.evdavia.android.ui.base.BaseFragment

class ReviewsFragment : BaseFragment<ReviewsViewModel>(R.layout.fragment_reviews) {

    // view binding
    private val binding by viewBinding(FragmentReviewsBinding::bind)

    // nav
    private val bottleUid: String by lazy {
        // The bottle uid is stored under the qualified name of String as its key. It is first read
        // inside onViewCreated.
        arguments?.getSerializable(String::class.qualifiedName!!) as String
    }

    // adapter
    private val adapter by adapter<Review>(R.layout.item_review) { view, item ->
        ItemReviewBinding.bind(view).run {
            name.text = item.name
            date.text = item.date
            rate.text = item.ratingAverage.formatRating()
            review.text = item.review
        }
    }

    // init
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = binding.run {
        super.onViewCreated(view, savedInstanceState)

        appbar.insetTopPadding()
        viewModel.getReviews(bottleUid)
        toolbar.setNavigationOnClickListener { viewModel.exit() }
        detailReviews.adapter = adapter
        // The cast requires the list's layout manager to be a LinearLayoutManager. A further page
        // is requested only when the callback passes true and the view model has not stopped
        // paging.
        detailReviews.addOnPaginationListener(detailReviews.layoutManager as LinearLayoutManager) {
            if (it && !viewModel.pagingStopped)
                viewModel.getReviews(bottleUid)
        }

        // bindings
        observe(viewModel.wine) {
            toolbar.title = it.wineName
            rate.text = it.ratingAverage.formatRating()

            // Each category gets both a progress value and a formatted label from the same rating,
            // so the bar and the text always show one source.
            pbExperience.progress = it.ratingOverall.forProgress()
            pbTaste.progress = it.ratingTaste.forProgress()
            pbValue.progress = it.ratingValue.forProgress()
            pbLabelDesign.progress = it.ratingLabel.forProgress()

            experienceRate.text = it.ratingOverall.formatRating()
            tasteRate.text = it.ratingTaste.formatRating()
            valueRate.text = it.ratingValue.formatRating()
            labelDesignRate.text = it.ratingLabel.formatRating()
        }
        // For example, a total of 12 shows "(12 Reviews)".
        observe(viewModel.total) { reviewsText.text = "($it Reviews)" }
        observe(viewModel.itemsLive) {
            adapter.submitList(it)
            // After the new list is submitted, every row is redrawn.
            adapter.notifyDataSetChanged()
        }
    }
}
