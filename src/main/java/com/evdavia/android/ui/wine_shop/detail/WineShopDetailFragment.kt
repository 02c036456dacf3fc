/*
 * Shows one wine's detail screen, filled from the view model's detailInfo for the bottle uid
 * passed in the fragment arguments. onViewCreated starts the request, sets up the shared-element
 * entry of the bottle image and the slide-in animations, then rebinds every section on each
 * detailInfo emission. The two handle… helpers rebuild the LinearLayout lists from scratch on each
 * emission, and navigateBack plays the exit animations when leaving. The lifecycle overrides hide
 * the app's bottom navigation while this screen exists and show it again when it is destroyed.
 */
package com.evdavia.android.ui.wine_shop.detail

import android.graphics.Paint
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import coil.load
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.DialogOneTierPricingBinding
import com.evdavia.android.databinding.FragmentWineShopDetailBinding
import com.evdavia.android.databinding.ItemDetailExtraBinding
import com.evdavia.android.databinding.ItemFoodBinding
import com.evdavia.android.databinding.ItemReviewBinding
import com.evdavia.android.databinding.ItemStoreBinding
import com.evdavia.android.databinding.ItemTastingNoteBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.animateSlideInBottom
import com.evdavia.android.extensions.animateSlideOutBottom
import com.evdavia.android.extensions.animateSlideToLeft
import com.evdavia.android.extensions.animateToLeft
import com.evdavia.android.extensions.animateToRight
import com.evdavia.android.extensions.dpToPx
import com.evdavia.android.extensions.extractYouTubeShortsID
import com.evdavia.android.extensions.extractYouTubeVideoID
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.formatRating
import com.evdavia.android.extensions.forProgress
import com.evdavia.android.extensions.hide
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.isBtnEnable
import com.evdavia.android.extensions.loadWine
import com.evdavia.android.extensions.loadWinery
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.setDiscountDrawable
import com.evdavia.android.extensions.setDrawableStart
import com.evdavia.android.extensions.show
import com.evdavia.android.extensions.showBottomSheetDialog
import com.evdavia.android.model.DetailExtraItem
import com.evdavia.android.model.DetailItem
import com.evdavia.android.model.Review
import com.evdavia.android.model.WineDetailParams
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.main.MainRepository
import org.koin.android.ext.android.inject

class WineShopDetailFragment :
    BaseFragment<WineShopDetailViewModel>(R.layout.fragment_wine_shop_detail) {

    val binding by viewBinding(FragmentWineShopDetailBinding::bind)

    private val mainRepository: MainRepository by inject()

    /**
     * Read lazily on first use, so it must not be touched before arguments are set. The caller
     * must store a WineDetailParams under the class's qualified name, because the non-null cast
     * throws if the entry is missing.
     */
    private val detailParams by lazy {
        arguments?.getSerializable(WineDetailParams::class.qualifiedName) as WineDetailParams
    }

    /**
     * Loads the bottle image passed in from the previous screen before the fragment animation
     * runs, so the shared image already has content while it moves.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        binding.wineImage.load(detailParams.bottleImage)
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Reused buffer holding the first three reviews when there are more than three. Each emission
     * clears and refills it.
     */
    private val newReviews = mutableListOf<Review>()

    /**
     * Each review row shows name, date, formatted average rating and text.
     */
    private val adapter by adapter<Review>(R.layout.item_review) { view, item ->
        ItemReviewBinding.bind(view).run {
            name.text = item.name
            date.text = item.date
            rate.text = item.ratingAverage.formatRating()
            review.text = item.review
        }
    }

    private val foodAdapter by adapter<DetailItem>(R.layout.item_food) { view, item ->
        ItemFoodBinding.bind(view).run {
            image.load(item.imageIcon)
            name.text = item.title
        }
    }


    /**
     * Calls prepareSharedElementTransition before the view is drawn, so the transition and the
     * callback that maps the bottle image are in place when the postponed enter transition
     * resumes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareSharedElementTransition()
        postponeEnterTransition()
        // The listener removes itself on the first pre-draw and starts the postponed transition,
        // so the transition waits until the layout has been measured once.
        view.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            }
        )
        // Starts loading the detail. The results arrive through the detailInfo observer set up
        // below.
        viewModel.getDetailInfo(detailParams.bottleUid)
        binding.apply {
            appbar.insetTopPadding()

            ViewCompat.setTransitionName(wineImage, wineImage.transitionName)

            // Rows ll1–ll4 animate in from the side and ll5 slides up from the bottom.
            // navigateBack plays the reverse of both when leaving.
            listOf(ll1, ll2, ll3, ll4).animateToLeft()

            ll5.animateSlideInBottom()

            toolbar.setNavigationOnClickListener {
                navigateBack(this)
            }

            OneShotPreDrawListener.add(view.parent as ViewGroup) {
                startPostponedEnterTransition()
            }

            // Scanned bottles get no footer or price block, so neither the cart button nor the
            // pricing is visible for them.
            footer.visibility = if (detailParams.isFromScan) View.GONE else View.VISIBLE
            prices.root.visibility = if (detailParams.isFromScan) View.GONE else View.VISIBLE

            detailCompany.reviewList.adapter = adapter
            detailCompany.foods.adapter = foodAdapter

            // Runs on every emission and rebinds every view and click listener. Listeners set here
            // therefore capture the latest detail object.
            this@WineShopDetailFragment.observe(viewModel.detailInfo) {
                //Review
                ll4.visibility = if (it.totalReviews > 0) View.VISIBLE else View.GONE
                detailCompany.rating.visibility =
                    if (it.totalReviews > 0) View.VISIBLE else View.GONE
                detailCompany.placeholderRating.visibility =
                    if (it.totalReviews > 0) View.GONE else View.VISIBLE
                // Three or fewer reviews are shown in full. With more, only indices 0–2 are kept
                // and "show all" appears. For example, 5 reviews give 3 rows plus the button.
                if (it.reviews.size <= 3) {
                    adapter.submitList(it.reviews)
                    detailCompany.showAllReview.hide()
                } else {
                    newReviews.clear()
                    it.reviews.forEachIndexed { index, review ->
                        if (index <= 2) {
                            newReviews.add(review)
                        }
                    }
                    // Submits a copy, so later clear() calls on newReviews do not change the list
                    // the adapter holds.
                    adapter.submitList(newReviews.toList())
                    detailCompany.showAllReview.show()

                }
                //Wine
                detailParams.bottleImage?.let { wineImage.load(it) }
                    ?: wineImage.loadWine(it.bottleImage)

                year.text = it.vintageYear.toString()
                wineType.text = it.wineType
                sortWine.text = it.grapeType
                reviews.text = "${it.totalReviews} Reviews"
                ratings.text = it.ratingAverage.formatRating()

                //Detail
                wineName.text = it.wineName
                fromCountry.text = it.originLocation.name

                flagImage.load(it.originLocation.flag)
                // Assigning the flag instead of or-ing it replaces any other paint flags on this
                // view. The retail price is drawn struck through next to the selling price.
                prices.retailPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                prices.retailPrice.text = it.retailPrice.formatPrice()

                prices.price.text = it.price.formatPrice()

                detailCompany.containerTasting.visibility =
                    if (it.tastingNotesEnabled) View.VISIBLE else View.GONE

                detailCompany.testingTitle.text = it.tastingnotesTitle
                detailCompany.testingDesc.text = it.tastingnotesBody

                detailCompany.tastingList.visibility =
                    if (it.tastingnotes.isNotEmpty()) View.VISIBLE else View.GONE
                // The tasting layout value picks the ItemTastingNoteBinding branch in
                // handleDetailItems.
                handleDetailItems(
                    detailCompany.tastingList,
                    R.layout.item_tasting_note,
                    it.tastingnotes
                )

                detailCompany.containerStore.visibility =
                    if (it.howToStoreEnabled) View.VISIBLE else View.GONE
                handleDetailItems(detailCompany.storeList, R.layout.item_store, it.howToStore)

                detailCompany.containerServe.visibility =
                    if (it.howToServeEnabled) View.VISIBLE else View.GONE
                // The serve list reuses the store row layout, so it binds title, description and
                // icon the same way.
                handleDetailItems(detailCompany.serveList, R.layout.item_store, it.howToServe)

                detailCompany.containerLocation.visibility =
                    if (it.locations.isNotEmpty()) View.VISIBLE else View.GONE
                detailCompany.titleLocation.text = it.locationTitle
                detailCompany.descLocation.text = it.locationBody
                handleDetailExtraItems(detailCompany.locationList, it.locations)

                detailCompany.containerAward.visibility =
                    if (it.awards.isNotEmpty()) View.VISIBLE else View.GONE
                handleDetailExtraItems(detailCompany.awardList, it.awards)
                detailCompany.containerWinemaker.visibility =
                    if (it.winemakerEnabled) View.VISIBLE else View.GONE
                detailCompany.titleWinemaker.text = it.winemakerTitle
                detailCompany.descWinemaker.text = it.winemakerBody
                detailCompany.nameWinemaker.text = it.winemakerName
                detailCompany.imageWinemaker.load(it.winemakerImage)

                detailCompany.containerWhyBuy.visibility =
                    if (it.whyBuyEnabled) View.VISIBLE else View.GONE
                detailCompany.titleWhyBuy.text = it.whyBuyTitle
                detailCompany.descWhyBuy.text = it.whyBuyBody
                detailCompany.youtubePlayer.visibility =
                    if (it.whyBuyVideo.isNotEmpty()) View.VISIBLE else View.GONE

                // Only a non-empty video URL adds the player's lifecycle observer and listener.
                if (it.whyBuyVideo.isNotEmpty()) {
                    // Registers the player with the view's lifecycle so it follows the fragment's
                    // pause and is released with the view.
                    viewLifecycleOwner.lifecycle.addObserver(detailCompany.youtubePlayer)
                    detailCompany.youtubePlayer.addYouTubePlayerListener(object :
                        AbstractYouTubePlayerListener() {
                        // Once the player is ready, the URL is first tried as a regular video
                        // (240dp high). If that yields no id, it is tried as a Shorts link (540dp
                        // high, for the vertical format). If neither matches, nothing is cued.
                        // cueVideo prepares the video at 0 seconds without playing it.
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            it.whyBuyVideo.extractYouTubeVideoID()
                                ?.let { id ->
                                    detailCompany.youtubePlayer.layoutParams =
                                        LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            240.dpToPx()
                                        )
                                    youTubePlayer.cueVideo(id, 0f)
                                } ?: it.whyBuyVideo.extractYouTubeShortsID()?.let { id ->
                                detailCompany.youtubePlayer.layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        540.dpToPx()
                                    )
                                youTubePlayer.cueVideo(
                                    id,
                                    0f
                                )
                            }
                        }
                    })
                }
                detailCompany.companyImage.loadWinery(it.wineryDetails.logo)
                detailCompany.wineryName.text = it.wineryDetails.name
                detailCompany.reviewsText.text = "(${it.totalReviews} Reviews)"
                detailCompany.rate.text = it.ratingAverage.formatRating()

                // Each sub-rating is shown both as formatted text and as a progress-bar value
                // converted by forProgress.
                detailCompany.experienceRate.text = it.ratingOverall.formatRating()
                detailCompany.pbExperience.progress = it.ratingOverall.forProgress()

                detailCompany.tasteRate.text = it.ratingTaste.formatRating()
                detailCompany.pbTaste.progress = it.ratingTaste.forProgress()

                detailCompany.valueRate.text = it.ratingValue.formatRating()
                detailCompany.pbValue.progress = it.ratingValue.forProgress()

                detailCompany.labelDesignRate.text = it.ratingLabel.formatRating()
                detailCompany.pbLabelDesign.progress = it.ratingLabel.forProgress()

                prices.discount.text = "${it.discountPercent}%"
                prices.discountLevel.text = "${it.discountStatusTitle} level discount"
                prices.totalPrice.text = it.discountPrice.formatPrice()
                prices.discountLevel.setDiscountDrawable(it.discountStatus)
                prices.amountSaving.text = it.savingAmount.formatPrice()
                // Default footer text. The canBuy branch below may overwrite it with the delivery
                // message.
                footerText.text = "Minimum order amount, from ${it.wineryDetails.name}"
                minPrice.text = "$${it.minOrderAmount}"

                detailCompany.showAllReview.onClick { viewModel.openShowAllList(it.bottleUid) }
                ll4.onClick { viewModel.openShowAllList(it.bottleUid) }

                // When this screen was opened from a winery, going back returns to that winery
                // instead of opening another copy of it.
                detailCompany.btnViewWinery.onClick {
                    if (detailParams.isFromWinery) {
                        navigateBack(binding)
                    } else {
                        viewModel.winery(it.wineryDetails.uid, detailParams.isFromCart)
                    }
                }

                // When the wine cannot be bought, the minimum price is hidden, the footer shows
                // the delivery message in the primary colour with an alert icon, and the cart
                // button is disabled. Otherwise the text is dimmed, the icon is cleared and the
                // button is enabled.
                minPrice.visibility = if (it.canBuy) View.VISIBLE else View.GONE
                if (!it.canBuy) {
                    footerText.text = it.deliveryMessage
                    footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
                    footerText.setDrawableStart(R.drawable.ic_alert_red)
                    btnAddToCart.isBtnEnable(false)
                } else {
                    footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60))
                    footerText.setDrawableStart()
                    btnAddToCart.isBtnEnable(true)
                }

                // Passes isFromCart along, so the view model knows which screen started the flow.
                btnAddToCart.onClick { viewModel.addToCart(it.bottleUid, detailParams.isFromCart) }

                percent.text = "${it.alcoholPercent}%"

                prices.tier.onClick { showOneTier() }

                foodAdapter.submitList(it.foodPairings)
                detailCompany.foodParing.visibility =
                    if (it.foodPairings.isNotEmpty()) View.VISIBLE else View.GONE
                detailCompany.foods.visibility =
                    if (it.foodPairings.isNotEmpty()) View.VISIBLE else View.GONE
                // The divider is shown exactly when the two food-pairing views are shown.
                detailCompany.divider1.visibility =
                    if (it.foodPairings.isEmpty()) View.GONE else View.VISIBLE

                capType.text = it.capType
                // The match is case-insensitive. Any cap type other than "corked", including an
                // empty one, gets the screw-top icon.
                capType.setDrawableStart(
                    if (it.capType.lowercase() == "corked") R.drawable.ic_corked_detail else R.drawable.ic_screw_top_detail
                )

            }


        }

    }

    /**
     * Shows a bottom sheet explaining tier pricing. Its only action dismisses it.
     */
    private fun showOneTier() {
        showBottomSheetDialog(R.layout.dialog_one_tier_pricing) { view, dialog ->
            DialogOneTierPricingBinding.bind(view).run {
                gotIt.onClick { dialog.dismiss() }
            }
        }
    }

    /**
     * Triggers the back navigation first, then runs the exit animations on the rows, the bottle
     * image and the bottom block.
     */
    private fun navigateBack(binding: FragmentWineShopDetailBinding) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
        binding.apply {

            listOf(ll1, ll2, ll3, ll4).animateToRight()
            wineImage.animateSlideToLeft()
            ll5.animateSlideOutBottom()
        }
    }

    private fun prepareSharedElementTransition() {
        val transition =
            TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.image_shared_element_transition)
        sharedElementEnterTransition = transition
        setEnterSharedElementCallback(
            object : SharedElementCallback() {
                // Whatever name the previous screen used, the first shared element is always
                // mapped onto wineImage. An empty name list leaves the mapping untouched.
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    if (names.isNotEmpty()) {
                        sharedElements[names[0]] = binding.wineImage
                    }
                }
            }
        )

        postponeEnterTransition()

    }

    override fun onResume() {
        super.onResume()
        // Hidden again on every resume, in case another screen showed the bottom navigation in the
        // meantime. postValue applies the change asynchronously on the main thread.
        mainRepository.showBottomNavigation.postValue(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainRepository.showBottomNavigation.postValue(false)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Shows the bottom navigation again only when the fragment itself is destroyed, not when
        // its view is torn down.
        mainRepository.showBottomNavigation.postValue(true)
    }


    /**
     * Rebuilds container with one inflated row per item. The layout id decides which binding fills
     * it: tasting rows get icon and title, store rows also get the info text. Any other layout is
     * inflated and added without binding.
     */
    private fun handleDetailItems(
        container: LinearLayout,
        layout: Int,
        items: List<DetailItem>
    ) {
        // Clearing first keeps repeated detailInfo emissions from adding the same rows twice. An
        // empty list leaves the container empty.
        container.removeAllViews()
        items.forEach { item ->
            val view = View.inflate(requireContext(), layout, null)
            when (layout) {
                R.layout.item_tasting_note -> {
                    ItemTastingNoteBinding.bind(view).apply {
                        image.load(item.imageIcon)
                        name.text = item.title
                    }
                }

                R.layout.item_store -> {
                    ItemStoreBinding.bind(view).apply {
                        image.load(item.imageIcon)
                        title.text = item.title
                        desc.text = item.info
                    }
                }
            }
            container.addView(view)
        }
    }

    /**
     * Same rebuild pattern as handleDetailItems, but always uses the extra-item layout with image,
     * title and description. It is used for locations and awards.
     */
    private fun handleDetailExtraItems(
        container: LinearLayout,
        items: List<DetailExtraItem>
    ) {
        container.removeAllViews()
        items.forEach { item ->
            ItemDetailExtraBinding.bind(
                View.inflate(
                    requireContext(),
                    R.layout.item_detail_extra,
                    null
                )
            ).apply {
                image.load(item.image)
                title.text = item.title
                desc.text = item.description
            }.also {
                container.addView(it.root)
            }

        }
    }

}
