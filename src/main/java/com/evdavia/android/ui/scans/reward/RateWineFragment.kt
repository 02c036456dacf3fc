/*
 * Walks the user through the view model's rating questions one at a time, then submits them.
 * getReview draws the question at viewModel.reviewPosition with its stored stars. rate picks a
 * label from answers for that same position. The next button saves the stars into reviews before
 * advancing. On the last question a free-text box appears, the watcher keeps its text in
 * viewModel.reviewText, and next hands reviews to leaveReview.
 */
package com.evdavia.android.ui.scans.reward

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import androidx.core.view.isVisible
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentRateWineBinding
import com.evdavia.android.extensions.invisible
import com.evdavia.android.extensions.isBtnEnable
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.show
import com.evdavia.android.model.ScanItem
import com.evdavia.android.ui.base.BaseFragment

class RateWineFragment :
    BaseFragment<RateWineViewModel>(R.layout.fragment_rate_wine) {

    private val binding by viewBinding(FragmentRateWineBinding::bind)
    /**
     * Read from the arguments, using the class's fully qualified name as the key.
     */
    private val scanItem by lazy {
        arguments?.getSerializable(ScanItem::class.qualifiedName) as ScanItem
    }
    /**
     * String arrays of star labels, one per question, in the same order as reviews; rate takes
     * entry rating - 1 from the array at reviewPosition.
     */
    private val answers = listOf(
        R.array.arr_overall,
        R.array.arr_taste,
        R.array.arr_worth,
        R.array.arr_label,
    )

    /**
     * Kept in the view model beside reviewPosition, so answers outlive a recreated view.
     */
    private val reviews get() = viewModel.reviews

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Stays disabled until the bar holds a rating above zero; the rating listener
            // re-enables it.
            next.isBtnEnable(false)
            name.text = scanItem.wineName
            winery.text = scanItem.wineWinery

            getReview()

            rate.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                rate(rating.toInt())
                next.isBtnEnable(rating > 0)
            }

            review.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    viewModel.reviewText = s.toString()
                    // The counter shows the current length, so 12 typed characters give 12/250.
                    textCounter.text = "${s.toString().length}/250"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Store the rating of the current question, then move on or submit after the last one
            next.onClick {
                if (rate.rating > 0)
                    // Before the last question, for example at position 1 of 0..3, the stars go
                    // into entry 1 and the position moves to 2.
                    if (viewModel.reviewPosition < reviews.lastIndex) {
                        reviews[viewModel.reviewPosition] =
                            reviews[viewModel.reviewPosition].copy(third = rate.rating.toInt())
                        viewModel.reviewPosition = viewModel.reviewPosition + 1
                        getReview()
                    } else {
                        // The final step stores its own stars, then submits every entry together
                        // with the review text.
                        reviews[reviews.lastIndex] = reviews[reviews.lastIndex].copy(
                            third = rate.rating.toInt()
                        )

                        viewModel.leaveReview(scanItem.scanUid, reviews)
                    }
            }

        }
    }

    private fun getReview() {
        binding.ratingText.invisible()

        with(binding) {
            question.text = getString(reviews[viewModel.reviewPosition].first)

            // Shows the stars saved for this question, or 0 while it is unanswered.
            rate.rating = reviews[viewModel.reviewPosition].third.toFloat()

            // The text review box appears only on the last question.
            containerReview.isVisible = viewModel.reviewPosition == reviews.lastIndex
        }
    }

    private fun rate(rating: Int) {
        if (rating == 0) {
            binding.ratingText.invisible()

        } else {
            binding.ratingText.show()
            // For example, 4 stars on the taste question shows the fourth label, at index 3, of
            // arr_taste.
            binding.ratingText.text =
                resources.getStringArray(answers[viewModel.reviewPosition])[rating - 1]

        }
    }
}
