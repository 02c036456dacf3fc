/*
 * Shows the reward for a redeem: the redeemed silver points, the discount progress for the
 * profile's current points, then coins flying from the points label into the glass view. The
 * fragment is itself the Runnable posted to a main-looper Handler. Each run launches one coin and
 * reposts itself after 50 ms until coinMaxCount coins are out, with coinCount shared across run,
 * onPause and onResume. When the coin launched last lands, the progress is redrawn with the
 * redeemed points added and the view model refreshes the profile.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evdavia.android.R
import com.evdavia.android.custom.Coin
import com.evdavia.android.custom.MedalDiscountView
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentRewardBinding
import com.evdavia.android.extensions.*
// android-all has a hidden View.getLocationOnScreen(): IntArray that would shadow the extension
import com.evdavia.android.extensions.getLocationOnScreen as screenLocation
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.model.RedeemResponse
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.main.MainRepository
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class RewardFragment : BaseFragment<RewardViewModel>(R.layout.fragment_reward), Runnable {

    private val binding: FragmentRewardBinding by viewBinding(FragmentRewardBinding::bind)
    /**
     * Number of coins launched so far; onResume uses it to decide whether to restart the ticks.
     */
    private var coinCount = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read once from the arguments under the class's qualified name; the non-null cast throws on
     * first access if the argument is absent.
     */
    internal val redeemResponse: RedeemResponse by lazy {
        arguments?.getSerializable(RedeemResponse::class.qualifiedName) as RedeemResponse
    }
    private val mainRepository by inject<MainRepository>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.insetTop()
            containerAnim.addView(MedalDiscountView(requireContext()))

            coins.text = "+${redeemResponse.pointsSilver}"
            // A null pointsSilver counts as 0, so the progress starts from the pre-reward state.
            val points = viewModel.profile.pointsSilver ?: 0
            setDiscountProgress(points)
            btnContinue.onClick {
                mainRepository.nav.postValue(R.id.scan_history)
                viewModel.exit()
            }
            startShopping.onClick(viewModel::shopNow)
            // Shows the container and waits 200 ms before the first coin; run reads
            // containerAnim's width and height to place each coin.
            lifecycleScope.launch(Dispatchers.Main) {
                containerAnim.show()
                delay(200)
                startAnim()
            }
        }
    }

    /**
     * startAnim overwrites this with 10 before the first tick, so 10 coins are launched, not 20.
     */
    internal var coinMaxCount = 20

    internal fun FragmentRewardBinding.startAnim() {
        coins.springAnimate(stiffness = 500f)
        coinMaxCount = 10
        coinCount = 0

        // Removing before posting keeps at most one pending tick, so a second startAnim call
        // restarts the count without doubling the rate.
        handler.removeCallbacks(this@RewardFragment)
        handler.post(this@RewardFragment)
    }

    /**
     * BRONZE and SILVER map to their own medals; every other level falls into else and shows gold.
     */
    private fun getCurrentLevelImage(points: Int): Int =
        when (viewModel.getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> R.drawable.ic_medal_bronze_24dp
            DiscountLevel.SILVER -> R.drawable.ic_medal_silver_24dp
            else -> R.drawable.ic_medal_gold_24dp
        }

    /**
     * Shows the level after the current one, so the else branch (gold or higher) points to
     * platinum.
     */
    private fun getNewLevelImage(points: Int): Int =
        when (viewModel.getDiscountLevel(points)) {
            DiscountLevel.BRONZE -> R.drawable.ic_medal_silver_24dp
            DiscountLevel.SILVER -> R.drawable.ic_medal_gold_24dp
            else -> R.drawable.ic_medal_platinum_24dp
        }

    // Spawns one flying coin per tick until coinMaxCount coins have been launched
    override fun run() {
        binding.run {
            if (coinCount < coinMaxCount) {
                val coin = Coin.addTo(containerAnim)
                // Captures the index at launch because coinCount moves on before this coin lands.
                // The end work runs for the coin launched last (index 9 of 10), and durations
                // vary, so other coins may still be in flight then.
                val animIndex = coinCount
                // Offsets are taken from the container's centre. With the label at screen x 300, a
                // container 1000 wide and 36.dpToPx() equal to 100, startX is 300 - (500 - 100) =
                // 200.
                val startX = coins.screenLocation().first - (containerAnim.width / 2 - 36.dpToPx())
                val startY = coins.screenLocation().second - (containerAnim.height / 2 + 36.dpToPx())
                // Every coin ends at zero horizontal translation, whatever its start.
                val endX = 0
                val endY = glass.screenLocation().second - (containerAnim.height / 2 - glass.height / 3)
                // One random duration in [800, 1200) ms is shared by both axes, so x and y finish
                // together.
                val duration = Random.nextLong(800, 1200)
                val set = AnimatorSet()

                val xAnim = ObjectAnimator.ofFloat(coin, "translationX", startX.toFloat(), endX.toFloat()).apply {
                        this.duration = duration
                        // A strong acceleration on x against a linear y keeps the coin near its
                        // start column at first, then swings it sideways late, which bends the
                        // path.
                        interpolator = AccelerateInterpolator(Random.nextDouble(5.5, 6.5).toFloat())
                    }
                val yAnim = ObjectAnimator.ofFloat(coin, "translationY", startY.toFloat(), endY.toFloat()).apply {
                        this.duration = duration
                        interpolator = LinearInterpolator()
                    }
                set.playTogether(xAnim, yAnim)
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        // The glass bounces once for each coin that lands.
                        glass.springAnimate(stiffness = 100f)
                        containerAnim.removeView(coin)
                        if (animIndex == coinMaxCount - 1) {
                            containerAnim.hide()
                            val points = viewModel.profile.pointsSilver ?: 0
                            // Adds the redeemed points to the pre-reward profile value before
                            // updateProfile refreshes it.
                            // The screen may have been left while the coins flew.
                            if (view != null) setDiscountProgress(points + redeemResponse.pointsSilver, true)
                            viewModel.updateProfile()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationStart(animation: Animator?) {}
                })

                set.start()

                // With 10 coins, the last one is launched about 450 ms after the first.
                handler.postDelayed(this@RewardFragment, 50)
                ++coinCount
            } else handler.removeCallbacks(this@RewardFragment)
        }
    }

    /**
     * isUpdate picks the animated updateProgress for the post-reward redraw; the initial draw sets
     * the value directly.
     */
    internal fun setDiscountProgress(points: Int, isUpdate: Boolean = false) = binding.run {
        discountText.text = "You get a ${viewModel.getDiscount(points)}% discount for online purchases"
        currentLevel.setImageResource(getCurrentLevelImage(points))
        newLevel.setImageResource(getNewLevelImage(points))
        if (isUpdate) {
            progress.updateProgress(viewModel.getCurrentProgress(points).toFloat())
        } else {
            progress.progress = viewModel.getCurrentProgress(points).toFloat()
        }
        linearProgress.progress = viewModel.getCurrentLinearProgress(points)
        // The text reads "points / max", and colorSpan tints the max part.
        balance.text = SpannableString.valueOf("${viewModel.getPoints(points)} / ${viewModel.getPointsMaxValue(points)}").apply {
            colorSpan(
                viewModel.getPointsMaxValue(points).toString(),
                ContextCompat.getColor(requireContext(), R.color.yellow_balance_60)
            )
        }
    }

    override fun onPause() {
        // Stops new coins from launching; coins already in flight keep animating. onResume
        // carries on with the rest.
        handler.removeCallbacks(this@RewardFragment)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only when some but not all coins are out. At 0 the launch coroutine still posts
        // the first tick, and at coinMaxCount the run is done.
        if (coinCount in 1 until coinMaxCount) handler.post(this@RewardFragment)
    }
}
