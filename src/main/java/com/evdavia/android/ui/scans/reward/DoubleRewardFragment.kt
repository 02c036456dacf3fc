/*
 * Shows the reward screen after a redeem, with the gold and silver amounts won, the current
 * balances, the level title and up to four merch slots. After a short delay it refreshes the
 * profile and starts the coin animation, first playing the extra animation when the response has
 * double gold. The fragment is itself the Runnable that a main-thread Handler reposts every 50 ms.
 * Each run launches one silver and one gold coin until coinCount reaches coinMaxCount. The end
 * listeners of the last-launched coins write the new silver progress and gold balance from the
 * profile and the redeem response.
 */
package com.evdavia.android.ui.scans.reward

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import coil.load

import com.evdavia.android.R
import com.evdavia.android.custom.Coin
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentDoubleRewardBinding
import com.evdavia.android.extensions.*
// android-all has a hidden View.getLocationOnScreen(): IntArray that would shadow the extension
import com.evdavia.android.extensions.getLocationOnScreen as screenLocation
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.model.Merch
import com.evdavia.android.model.RedeemResponse
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.main.MainRepository

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Implementing Runnable lets the fragment pass itself to handler.post and handler.removeCallbacks,
 * so the same instance identifies the coin loop for both starting and stopping it.
 */
class DoubleRewardFragment :
    BaseFragment<DoubleRewardViewModel>(R.layout.fragment_double_reward), Runnable {

    private val binding: FragmentDoubleRewardBinding by viewBinding(FragmentDoubleRewardBinding::bind)

    /**
     * Bound to the main looper so every run() tick, and the views it touches, execute on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read once, on first access, from the arguments under the class's qualified name; the cast
     * throws if the argument is missing or of another type.
     */
    private val redeemResponse: RedeemResponse by lazy {
        (arguments?.getSerializable(RedeemResponse::class.qualifiedName) as RedeemResponse)
    }

    private val mainRepository by inject<MainRepository>()

    /**
     * Number of coin pairs launched in the current run; compared against coinMaxCount on each
     * tick.
     */
    private var coinCount = 0
    /**
     * The initial 20 is never used by the loop, because startCoinAnim sets this to 10 before the
     * first tick.
     */
    internal var coinMaxCount = 20

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reward amounts are shown with a leading plus sign, e.g. 15 becomes "+15".
        binding.coinsGold.text = "+${redeemResponse.pointsGold}"
        binding.coinsSilver.text = "+${redeemResponse.pointsSilver}"

        binding.balanceGold.text = viewModel.profile.pointsGold.toString()
        // Silver progress is only drawn when the profile has a silver value; otherwise the
        // progress views keep their layout defaults until the last coin lands.
        viewModel.profile.pointsSilver?.let { setSilverPoints(it) }

        binding.title.text = viewModel.currentLevel.replaceFirstChar(Char::titlecase)

        observe(viewModel.merch) { handleMerch(binding, it) }

        // The coroutine is tied to the fragment's lifecycle, so leaving within the 200 ms delay
        // cancels both the profile refresh and the animation start.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            viewModel.updateProfile()

            if (redeemResponse.hasDoubleGold) {
                startAnim(binding)
            } else {
                startCoinAnim(binding)
            }
        }

        // Posts the scan history destination to the repository's shared nav LiveData, then asks
        // the view model to exit.
        binding.btnContinue.onClick {
            mainRepository.nav.postValue(R.id.scan_history)
            viewModel.exit()
        }
    }

    /**
     * Fills four fixed slots from list indices 0 to 3, and any extra items are ignored. A slot
     * with no item is made invisible, gets an empty click handler and is disabled. For example, a
     * two-item list shows the first two slots and hides the third and fourth.
     */
    private fun handleMerch(binding: FragmentDoubleRewardBinding, merchs: List<Merch>) {
        merchs.getOrNull(0)?.let {
            binding.rewardFirst.apply {
                onClick { viewModel.merchDetail(it) }
                show()
            }.isEnabled = true
            binding.rewardFirstImage.load(it.image)
            binding.rewardFirstPrice.text = it.charge.toString()
        } ?: run {
            binding.rewardFirst.apply {
                invisible()
                onClick { }
            }.isEnabled = false
        }

        merchs.getOrNull(1)?.let {
            binding.rewardSecond.apply {
                onClick { viewModel.merchDetail(it) }
                show()
            }.isEnabled = true
            binding.rewardSecondImage.load(it.image)
            binding.rewardSecondPrice.text = it.charge.toString()
        } ?: run {
            binding.rewardSecond.apply {
                onClick { }
                invisible()
            }.isEnabled = false
        }

        merchs.getOrNull(2)?.let {
            binding.rewardThird.apply {
                onClick { viewModel.merchDetail(it) }
                show()
            }.isEnabled = true
            binding.rewardThirdImage.load(it.image)
            binding.rewardThirdPrice.text = it.charge.toString()
        } ?: run {
            binding.rewardThird.apply {
                onClick { }
                invisible()
            }.isEnabled = false
        }

        merchs.getOrNull(3)?.let {
            binding.rewardFourth.apply {
                onClick { viewModel.merchDetail(it) }
                show()
            }.isEnabled = true
            binding.rewardFourthImage.load(it.image)
            binding.rewardFourthPrice.text = it.charge.toString()
        } ?: run {
            binding.rewardFourth.apply {
                onClick { }
                invisible()
            }.isEnabled = false
        }
    }

    /**
     * Medal for the level the given points fall in: bronze and silver map to their own medals, and
     * any other level shows gold.
     */
    private fun getCurrentLevelImage(points: Int) =
        when (viewModel.getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> R.drawable.ic_medal_bronze_24dp
            DiscountLevel.SILVER -> R.drawable.ic_medal_silver_24dp
            else -> R.drawable.ic_medal_gold_24dp
        }

    /**
     * Discount of the current level, chosen with the same level mapping as the medal above.
     */
    private fun getCurrentLevelDiscount(points: Int) =
        when (viewModel.getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> viewModel.discounts.bronze
            DiscountLevel.SILVER -> viewModel.discounts.silver
            else -> viewModel.discounts.gold
        }

    /**
     * Background for the current discount label, using the same bronze, silver, otherwise gold
     * mapping.
     */
    private fun setCurrentDiscountBackground(view: TextView, points: Int) {
        view.background = ContextCompat.getDrawable(
            requireContext(), when (viewModel.getDiscountLevel(points)) {
                DiscountLevel.BRONZE -> R.drawable.bg_discount_bronze
                DiscountLevel.SILVER -> R.drawable.bg_discount_silver
                else -> R.drawable.bg_discount_gold
            }
        )
    }

    /**
     * Medal for the next level, one step above the current one: bronze leads to silver, silver to
     * gold, and any other level to platinum.
     */
    private fun getNewLevelImage(points: Int) =
        when (viewModel.getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> R.drawable.ic_medal_silver_24dp
            DiscountLevel.SILVER -> R.drawable.ic_medal_gold_24dp
            else -> R.drawable.ic_medal_platinum_24dp
        }

    /**
     * Next-level discount, shifted one level up like the medal, so a gold-level user sees the
     * platinum discount.
     */
    private fun getNewLevelDiscount(points: Int) =
        when (viewModel.getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> viewModel.discounts.silver
            DiscountLevel.SILVER -> viewModel.discounts.gold
            else -> viewModel.discounts.platinum
        }

    /**
     * Background for the next-level discount label, shifted one level up like the medal and
     * discount.
     */
    private fun setNewDiscountBackground(view: TextView, points: Int) {
        view.background = ContextCompat.getDrawable(
            requireContext(), when (viewModel.getDiscountLevel(points)) {
                DiscountLevel.BRONZE -> R.drawable.bg_discount_silver
                DiscountLevel.SILVER -> R.drawable.bg_discount_gold
                else -> R.drawable.bg_discount_platinum
            }
        )
    }

    /**
     * The listener's onAnimationEnd is what chains the intro animation to the coin run, so the
     * coins only start once the intro has ended.
     */
    private fun startAnim(binding: FragmentDoubleRewardBinding) {
        binding.anim.show()
        binding.anim.playAnimation()

        binding.anim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                startCoinAnim(binding)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Shows the coin layer, hides the intro animation and springs both reward labels before the
     * loop starts.
     */
    private fun startCoinAnim(binding: FragmentDoubleRewardBinding) {
        binding.containerAnim.show()
        binding.anim.hide()

        binding.coinsGold.springAnimate(stiffness = 500F)
        binding.coinsSilver.springAnimate(stiffness = 500F)

        // The counters are reset here, so each call starts a fresh run of 10 coin pairs.
        coinMaxCount = 10
        coinCount = 0

        // Removing pending callbacks before posting means a repeated call restarts the single loop
        // instead of running two loops at once.
        handler.removeCallbacks(this)
        handler.post(this)
    }

    // Each tick launches one silver coin to the glass and one gold coin to the wallet
    override fun run() {
        // The binding is captured once per tick, and the end listeners below keep using this
        // captured instance.
        val binding = this@DoubleRewardFragment.binding

        if (coinCount < coinMaxCount) {
            val coinSilver = Coin.addTo(binding.containerAnim)
            // Snapshot of the launch index, because coinCount keeps increasing while this coin is
            // in flight; the end listeners use it to spot the last-launched coin.
            val animIndex = coinCount

            // Screen coordinates minus half the container's size, shifted 36 dp right and 36 dp up
            // from the silver label.
            val startSilverX =
                (binding.coinsSilver.screenLocation().first - binding.containerAnim.width / 2 + 36.dpToPx()).toFloat()
            val startSilverY =
                (binding.coinsSilver.screenLocation().second - binding.containerAnim.height / 2 - 36.dpToPx()).toFloat()

            // Horizontal target 0 is the container's centre in this coordinate scheme; the
            // vertical target is a third of the way down the glass.
            val startX = 0F
            val startY =
                (binding.glass.screenLocation().second - binding.containerAnim.height / 2 + binding.glass.height / 3).toFloat()

            // A random duration from 800 to 1199 ms, shared by X and Y so both axes finish
            // together.
            val animSilverDuration = Random.nextLong(800, 1200)

            val animSilverX =
                ObjectAnimator.ofFloat(coinSilver, "translationX", startSilverX, startX).apply {
                    duration = animSilverDuration
                    // X accelerates sharply, with a factor between 5.5 and 6.5, while Y moves
                    // linearly, which bends the coin's path into a curve.
                    interpolator = AccelerateInterpolator(Random.nextDouble(5.5, 6.5).toFloat())
                }

            val animSilverY =
                ObjectAnimator.ofFloat(coinSilver, "translationY", startSilverY, startY).apply {
                    duration = animSilverDuration
                    interpolator = LinearInterpolator()
                }

            AnimatorSet().apply {
                playTogether(animSilverX, animSilverY)

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // A coin landing after the screen was left has no views to update.
                        if (view == null) return
                        // Springs the glass and removes the landed coin, so the container does not
                        // fill up with finished coins.
                        binding.glass.springAnimate(stiffness = 100F)
                        binding.containerAnim.removeView(coinSilver)

                        // Triggered by launch index, not by landing order, so with random
                        // durations this can run while earlier coins are still moving.
                        if (animIndex == coinMaxCount - 1) {
                            val profile = viewModel.profile
                            // A null profile value counts as 0, so a profile with 40 silver and a
                            // redeem of 15 shows 55, with the progress animated.
                            val pointsSilver = (profile.pointsSilver ?: 0) + redeemResponse.pointsSilver

                            setSilverPoints(pointsSilver, true)

                            binding.title.text =
                                viewModel.currentLevel.replaceFirstChar(Char::titlecase)
                            binding.containerAnim.hide()

                            // Refreshes the profile once the silver total has been shown.
                            viewModel.updateProfile()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }.start()

            // The second argument to Coin.addTo marks this coin as gold.
            val coinGold = Coin.addTo(binding.containerAnim, true)

            val startGoldX =
                (binding.coinsGold.screenLocation().first - binding.containerAnim.width / 2 + 36.dpToPx()).toFloat()
            // Gold coins fly to the wallet's horizontal centre, and vertically to a third of the
            // wallet's height above its top edge.
            val endGoldX =
                (binding.wallet.screenLocation().first - binding.containerAnim.width / 2 + binding.wallet.width / 2).toFloat()

            val startGoldY =
                (binding.coinsGold.screenLocation().second - binding.containerAnim.height / 2 - 36.dpToPx()).toFloat()
            val endGoldY =
                (binding.wallet.screenLocation().second - binding.containerAnim.height / 2 - binding.wallet.height / 3).toFloat()

            // Same random duration and interpolator scheme as the silver coin, chosen
            // independently for the gold coin.
            val animGoldDuration = Random.nextLong(800, 1200)

            val animGoldX =
                ObjectAnimator.ofFloat(coinGold, "translationX", startGoldX, endGoldX).apply {
                    duration = animGoldDuration
                    interpolator = AccelerateInterpolator(Random.nextDouble(5.5, 6.5).toFloat())
                }

            val animGoldY =
                ObjectAnimator.ofFloat(coinGold, "translationY", startGoldY, endGoldY).apply {
                    duration = animGoldDuration
                    interpolator = LinearInterpolator()
                }

            AnimatorSet().apply {
                playTogether(animGoldX, animGoldY)

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Same guard as the silver coin: without a view there is nothing left to
                        // update.
                        if (view == null) return
                        binding.wallet.springAnimate(stiffness = 100F)
                        binding.containerAnim.removeView(coinGold)

                        if (animIndex == coinMaxCount - 1) {
                            // The new gold balance is the profile's gold plus the redeemed gold,
                            // e.g. 100 + 20 shows 120.
                            binding.balanceGold.text =
                                (viewModel.profile.pointsGold?.plus(redeemResponse.pointsGold)).toString()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }.start()

            // The next tick is posted before the increment, which is fine because the repost
            // cannot run until this tick returns on the same thread.
            handler.postDelayed(this, 50)

            // After the tenth pair coinCount equals coinMaxCount, so the next tick takes the else
            // branch.
            coinCount++
        } else {
            // Ends the loop without reposting; coins still in flight finish through their own
            // listeners.
            handler.removeCallbacks(this)
        }
    }

    /**
     * Redraws the current and next level medals, discounts and backgrounds, then the points text
     * and progress, all computed from the same points value. With isUpdate the progress is
     * animated through updateProgress; otherwise it is set at once. The expression body returns
     * the progress view from apply.
     */
    internal fun setSilverPoints(points: Int, isUpdate: Boolean = false) =
        binding.progress.apply {
            binding.currentLevelImage.setImageResource(getCurrentLevelImage(points))
            binding.currentLevelDiscount.text = "${getCurrentLevelDiscount(points)}%"
            setCurrentDiscountBackground(binding.currentLevelDiscount, points)
            binding.newLevelImage.setImageResource(getNewLevelImage(points))
            binding.newLevelDiscount.text = "${getNewLevelDiscount(points)}%"
            setNewDiscountBackground(binding.newLevelDiscount, points)

            val pointsMaxValue = viewModel.getPointsMaxValue(points)

            // Builds text such as "30/100" from getPoints and getPointsMaxValue, and passes the
            // max part to colorSpan with the white_40 colour.
            binding.balanceSilver.text = SpannableString.valueOf("${viewModel.getPoints(points)}/${pointsMaxValue}").apply {
                colorSpan(pointsMaxValue.toString(), ContextCompat.getColor(requireContext(), R.color.white_40))
            }

            when (isUpdate) {
                true -> updateProgress(viewModel.getCurrentProgress(points).toFloat())
                else -> progress = viewModel.getCurrentProgress(points).toFloat()
            }
        }
}
