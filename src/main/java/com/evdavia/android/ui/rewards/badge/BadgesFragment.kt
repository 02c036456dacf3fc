/*
 * Shows the loyalty badge screen: the user's current tier and next tier, each with an animation, a
 * discount percentage and a tinted background, plus a points balance, a progress bar and a fixed
 * list of all four tiers. Every tier choice comes from viewModel.getDiscountLevel on the profile's
 * pointsSilver, and the private helpers map that level to a resource or percentage. The
 * current-tier helpers treat any level beyond Silver as Gold, and the next-tier helpers treat it
 * as Platinum. The info bottom sheet opens from the info button, and also once automatically when
 * the screen is reached from history.
 */
package com.evdavia.android.ui.rewards.badge

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.BsBannerBinding
import com.evdavia.android.databinding.FragmentBadgesBinding
import com.evdavia.android.databinding.ItemBadgeBinding
import com.evdavia.android.databinding.ItemBannerBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.colorSpan
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.showBottomSheetDialog
import com.evdavia.android.model.BadgeModel
import com.evdavia.android.model.BannerModel
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.ui.base.BaseFragment

class BadgesFragment : BaseFragment<BadgesViewModel>(R.layout.fragment_badges) {

    val binding by viewBinding(FragmentBadgesBinding::bind)

    /**
     * Lazily reads a Boolean stored in arguments under Boolean's qualified class name. The cast is
     * to a non-null Boolean, so the arguments and that key must be present before onViewCreated
     * first reads this.
     */
    val fromHistory: Boolean by lazy {
        arguments?.getSerializable(Boolean::class.qualifiedName) as Boolean
    }

    /**
     * Binds each status row from a BadgeModel: drawable icon, tier name and discount label.
     */
    private val adapter by adapter<BadgeModel>(R.layout.item_badge) { v, badge ->
        val vb = ItemBadgeBinding.bind(v)
        vb.icon.setImageResource(badge.icon)
        vb.title.text = badge.title
        vb.discount.text = badge.discount
    }
    /**
     * Binds each step row of the info sheet from a BannerModel.
     */
    private val infoAdapter by adapter<BannerModel>(R.layout.item_banner) { v, banner ->
        val vb = ItemBannerBinding.bind(v)
        vb.title.text = banner.title
        vb.desc.text = banner.desc
        vb.image.setImageResource(banner.image)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // clickSilver is set before the sheet opens, so the automatic display happens only on
            // the first visit from history; later visits need the info button.
            if (fromHistory && !viewModel.sharedPrefs.clickSilver) {
                viewModel.sharedPrefs.clickSilver = true
                openInfo()
            }

            appbar.insetTopPadding()

            // Upper-cases only the first character, so "silver" becomes "Silver"; a null profile
            // or level leaves the title null.
            title.text = viewModel.profile?.currentLevel?.replaceFirstChar { it.titlecase() }

            // The whole tier block is skipped when the profile or its pointsSilver is null, but
            // the progress bar and the listeners are still set up.
            viewModel.profile?.pointsSilver?.let {
                currentLevelImage.setAnimation(getCurrentLevelImage(it))
                currentLevelDiscount.text = "${getCurrentLevelDiscount(it)}%"
                setCurrentDiscountBackground(currentLevelDiscount, it)

                newLevelImage.setAnimation(getNewLevelImage(it))
                newLevelDiscount.text = "${getNewLevelDiscount(it)}%"
                setNewDiscountBackground(newLevelDiscount, it)

                val pointsMax = viewModel.getPointsMaxValue(it)
                // Builds text such as "points/max" and hands the max part to colorSpan with the
                // translucent white color, so it stands apart from the earned points.
                balanceSilver.text = SpannableString.valueOf("${viewModel.getPoints(it)}/$pointsMax").apply {
                    colorSpan(pointsMax.toString(), ContextCompat.getColor(requireContext(), R.color.white_40))
                }
            }
            progress.progress = viewModel.getCurrentProgress()
            info.onClick {
                openInfo()
            }
            toolbar.setNavigationOnClickListener {
                viewModel.exit()
            }
            shopNow.onClick {
                viewModel.shopNow()
            }
            statuses.adapter = adapter
            // mapOf keeps insertion order, so the rows always appear as Bronze, Silver, Gold,
            // Platinum; the Platinum row uses the diamond icon.
            adapter.submitList(
                mapOf(
                    R.drawable.ic_bronze to Pair("Bronze", "${viewModel.discounts.bronze}% discount"),
                    R.drawable.ic_silver to Pair("Silver", "${viewModel.discounts.silver}% discount"),
                    R.drawable.ic_gold to Pair("Gold", "${viewModel.discounts.gold}% discount"),
                    R.drawable.ic_diamond to Pair("Platinum", "${viewModel.discounts.platinum}% discount")
                ).map { BadgeModel(it.key, it.value.first, it.value.second) }
            )
        }
    }

    private fun openInfo() {
        // Each time the sheet opens, infoAdapter is attached to the new list and the same three
        // fixed steps are resubmitted.
        showBottomSheetDialog(R.layout.bs_banner) { view, dialog ->
            BsBannerBinding.bind(view).apply {
                list.adapter = infoAdapter
                banner.setImageResource(R.drawable.badges)
                gotIt.onClick { dialog.dismiss() }
                infoAdapter.submitList(
                    listOf(
                        BannerModel(
                            "Scan the QR Code",
                            "Upon purchasing a wine bottle with our QR code, open our app and proceed to scan the QR code using our scanner.",
                            R.drawable.banner1
                        ),
                        BannerModel(
                            "Upgrade to the Next Level",
                            "After scanning the QR code, you'll earn loyalty points based on the wine and when you reach the specified point threshold you automatically upgrade to the next level.",
                            R.drawable.banner2
                        ),
                        BannerModel(
                            "Get Exclusive Discounts",
                            "As a member of the new level, you'll gain exclusive access discounts.",
                            R.drawable.banner3
                        ),
                    )
                )
            }
        }
    }

    /**
     * The current-tier helpers name Bronze and Silver explicitly, and every other level falls
     * through to Gold, Platinum included.
     */
    private fun getCurrentLevelImage(points: Int) = when (viewModel.getDiscountLevel(points)) {
        DiscountLevel.BRONZE -> R.raw.bronze
        DiscountLevel.SILVER -> R.raw.silver
        else -> R.raw.gold
    }

    private fun getCurrentLevelDiscount(points: Int) = when (viewModel.getDiscountLevel(points)) {
        DiscountLevel.BRONZE -> viewModel.discounts.bronze
        DiscountLevel.SILVER -> viewModel.discounts.silver
        else -> viewModel.discounts.gold
    }

    private fun setCurrentDiscountBackground(v: TextView, points: Int) {
        v.background = ContextCompat.getDrawable(requireContext(), when (viewModel.getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> R.drawable.bg_discount_bronze
            DiscountLevel.SILVER -> R.drawable.bg_discount_silver
            else -> R.drawable.bg_discount_gold
        })
    }

    /**
     * The next tier is one step above the current one, so Bronze points to Silver and Silver to
     * Gold, and any higher level shows Platinum.
     */
    private fun getNewLevelImage(points: Int) = when (viewModel.getDiscountLevel(points)) {
        DiscountLevel.BRONZE -> R.raw.silver
        DiscountLevel.SILVER -> R.raw.gold
        else -> R.raw.platinum
    }

    private fun getNewLevelDiscount(points: Int) = when (viewModel.getDiscountLevel(points)) {
        DiscountLevel.BRONZE -> viewModel.discounts.silver
        DiscountLevel.SILVER -> viewModel.discounts.gold
        else -> viewModel.discounts.platinum
    }

    /**
     * This matches setCurrentDiscountBackground, shifted up one tier, so the background tracks the
     * percentage set by getNewLevelDiscount.
     */
    private fun setNewDiscountBackground(v: TextView, points: Int) {
        v.background = ContextCompat.getDrawable(requireContext(), when (viewModel.getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> R.drawable.bg_discount_silver
            DiscountLevel.SILVER -> R.drawable.bg_discount_gold
            else -> R.drawable.bg_discount_platinum
        })
    }
}
