/*
 * Shows the thank-you screen after a review or another success. It picks the title, description
 * and image from a SuccessModel passed in the arguments, then hands that same value to the view
 * model's updateProfile.
 */
package com.evdavia.android.ui.scans.reward

import android.os.Bundle
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentReviewRewardBinding
import com.evdavia.android.extensions.SuccessModel
import com.evdavia.android.ui.base.BaseFragment

class ReviewRewardFragment :
    BaseFragment<ReviewRewardViewModel>(R.layout.fragment_review_reward) {

    private val binding by viewBinding(FragmentReviewRewardBinding::bind)

    private val successModel by lazy {
        // Keyed by the enum class's fully qualified name.
        arguments?.getSerializable(SuccessModel::class.qualifiedName) as SuccessModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (successModel) {
            SuccessModel.REVIEW -> {
                binding.title.text = getString(R.string.thanks_for_feedback)
                binding.desc.text = getString(R.string.you_have_been_rewarded)
                binding.image.setImageResource(R.drawable.image_star)
            }
            // Same title and star image as REVIEW, but the description is cleared because no gold
            // was granted.
            SuccessModel.REVIEW_NO_REWARD -> {
                binding.title.text = getString(R.string.thanks_for_feedback)
                binding.desc.text = ""
                binding.image.setImageResource(R.drawable.image_star)
            }
            else -> {
                binding.title.text = getString(R.string.congratulations)
                binding.desc.text = getString(R.string.reward_is_being_processed)
                binding.image.setImageResource(R.drawable.ic_success)
            }
        }
        viewModel.updateProfile(successModel)
    }

}
