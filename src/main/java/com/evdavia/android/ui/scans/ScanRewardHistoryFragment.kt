/*
 * Shows a pull-to-refresh list of scanned bottles with their coin rewards and ratings, fed by
 * viewModel.items, which onResume and the swipe gesture reload through getScans. A row with no
 * rating shows a rate button; a rated row shows an averaged score that opens a review bottom
 * sheet. Tapping a row saves its position in index and hands its image view to the shared
 * MainRepository before asking the view model to open the detail. The exit shared-element callback
 * later uses index to map that row's image back.
 */
package com.evdavia.android.ui.scans

import android.annotation.SuppressLint
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.app.SharedElementCallback
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.DialogHistoryDetailBinding
import com.evdavia.android.databinding.DialogYourReviewBinding
import com.evdavia.android.databinding.FragmentScanRewardHistoryBinding
import com.evdavia.android.databinding.ItemScanRewardBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.formatFromMMMdyyyyhhmma
import com.evdavia.android.extensions.formatRating
import com.evdavia.android.extensions.getItemIndex
import com.evdavia.android.extensions.loadWine
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.setDrawableStart
import com.evdavia.android.extensions.showBottomSheetDialog
import com.evdavia.android.model.RatingLeft
import com.evdavia.android.model.ScanItem
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.main.MainRepository
import org.koin.android.ext.android.inject
import java.util.Random

class ScanRewardHistoryFragment : BaseFragment<ScanRewardHistoryViewModel>(R.layout.fragment_scan_reward_history) {

    private val binding by viewBinding(FragmentScanRewardHistoryBinding::bind)
    /**
     * Adapter position of the last tapped row; the exit shared-element callback reads it to find
     * the matching view holder.
     */
    var index = 0
    internal val mainRepository: MainRepository by inject()
    /**
     * Latest list from viewModel.items, kept so a tapped item can be turned into its position.
     */
    var scanList: List<ScanItem> = listOf()

    @delegate:SuppressLint("SetTextI18n")
    private val adapter by adapter<ScanItem>(R.layout.item_scan_reward) { view, item ->
        ItemScanRewardBinding.bind(view).apply {
            // Each bind sets a random transition name, so the name says nothing about the item;
            // the callback picks the view by position instead.
            ViewCompat.setTransitionName(wineImageList, Random().nextInt().toString())
            // Resumes an enter transition postponed in onViewCreated once rows start binding.
            startPostponedEnterTransition()
            wineImageList.loadWine(item.wineImage)
            name.text = item.wineName
            winery.text = item.wineWinery
            // Each coin badge is shown only when its count is above zero.
            coinsGold.isVisible = item.pointsGold > 0
            coinsSilver.isVisible = item.pointsSilver > 0
            coinsGold.text = item.pointsGold.toString()
            coinsSilver.text = item.pointsSilver.toString()
            date.text = item.redeemDate.formatFromMMMdyyyyhhmma()
            containerRate.isVisible = item.ratingLeft == null
            containerRating.isVisible = item.ratingLeft != null
            item.ratingLeft?.let {
                // Plain mean of the four scores, with ratingValue converted to Double so the
                // division is not integer; for example 4, 3, 5 and 4 give 16 / 4 = 4.0 before
                // formatRating.
                rating.text = it.run {
                    ((ratingValue.toDouble() + ratingLabel + ratingOverall + ratingTaste) / 4).formatRating()
                }

            }
            btnRateNow.onClick {
                viewModel.rate(item)
            }
            root.onClick {
                // Position and image view are stored before navigating because the exit callback
                // needs both once the transition runs.
                index = scanList.getItemIndex(item)
                mainRepository.transitionView = wineImageList
                viewModel.openDetail(item.bottleUid, wineImageList.drawable.toBitmap())
            }
            // The gold icon and reward text appear only when rating earns gold; otherwise resource
            // id 0 is passed and a general prompt is shown.
            rateText.setDrawableStart(if (item.ratingRewardGold > 0) R.drawable.ic_coin_gold_20dp else 0)
            rateText.text = if (item.ratingRewardGold > 0) "Earn +${item.ratingRewardGold} for leaving a review" else "Let others know your experience"
            containerRating.onClick {
                item.ratingLeft?.let { showYourReview(it) }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits for the first pre-draw pass, then postpones the enter transition and installs the
        // exit transition and callback.
        view.doOnPreDraw {
            postponeEnterTransition()
            prepareTransitions()
        }
        binding.run {
            swipe.setOnRefreshListener {
                viewModel.getScans()
                // The spinner stops as soon as the reload is requested, not when the data arrives.
                swipe.isRefreshing = false
            }
            rvScan.adapter = adapter
            observe(viewModel.items) {
                scanList = it
                adapter.submitList(it)
                // An empty list hides the recycler and shows the placeholder instead.
                rvScan.isVisible = it.isNotEmpty()
                handlePlaceholder(it.isEmpty())
            }
            arrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bounce))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads scans each time the fragment resumes, including after returning from another
        // screen.
        viewModel.getScans()
    }


    private fun showDetail() {
        showBottomSheetDialog(R.layout.dialog_history_detail) { v, d ->
            DialogHistoryDetailBinding.bind(v).run {
                // Each of the three buttons only dismisses the sheet.
                done.onClick { d.dismiss() }
                detail.onClick { d.dismiss() }
                shopFromWinery.onClick { d.dismiss() }
            }
        }
    }

    fun showYourReview(ratingLeft: RatingLeft) {
        showBottomSheetDialog(R.layout.dialog_your_review) { v, d ->
            DialogYourReviewBinding.bind(v).run {
                ratingOverall.rating = ratingLeft.ratingOverall.toFloat()
                ratingLabel.rating = ratingLeft.ratingLabel.toFloat()
                ratingTaste.rating = ratingLeft.ratingTaste.toFloat()
                // The stored ratingValue feeds the bar named ratingWorth.
                ratingWorth.rating = ratingLeft.ratingValue.toFloat()
                gotIt.onClick { d.dismiss() }
            }
        }
    }

    private fun handlePlaceholder(isEmpty: Boolean) {
        binding.placeholder.isVisible = isEmpty
    }

    fun prepareTransitions() {
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.exit_transition)
        setExitSharedElementCallback(
            object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: List<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    // If the row is off screen it has no view holder, so the mapping is left
                    // unchanged.
                    val viewHolder = binding.rvScan.findViewHolderForAdapterPosition(index) ?: return
                    // Only the first requested name is mapped, and it maps to that row's image
                    // view.
                    if (names.isNotEmpty()) {
                        sharedElements.put(names[0], viewHolder.itemView.findViewById(R.id.wine_image_list))
                    }
                }
            }
        )
    }
}
