/*
 * Hosts the onboarding pager, keeps a page indicator in step with it, and sends the start button
 * to the view model's login navigation. The adapter is attached first, so the indicator's page
 * count can be read from it. Pager scroll and selection callbacks are forwarded to the indicator
 * so it follows both drag progress and the settled page.
 */
package com.evdavia.android.ui.ounboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentOnboardingBinding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.ui.base.BaseFragment

class OnboardingFragment : BaseFragment<OnboardingViewModel>(R.layout.fragment_onboarding) {

    val binding by viewBinding(FragmentOnboardingBinding::bind)

    /**
     * Lazy so the adapter is created on first use in onViewCreated, when requireContext no longer
     * throws.
     */
    private val onboardingAdapter: OnboardingAdapter by lazy {
        OnboardingAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewPager.adapter = onboardingAdapter
            indicatorView.apply {
                setSliderColor(
                    ContextCompat.getColor(requireContext(), R.color.indicator_inactive),
                    ContextCompat.getColor(requireContext(), R.color.indicator_active)
                )
                setSliderWidth(10F)
                setSliderHeight(8F)
                setSlideMode(3)
                setIndicatorStyle(0)
                // Reads the count from the adapter set just above, which gives 3; the 0 fallback
                // applies only if no adapter is attached.
                setPageSize(viewPager.adapter?.itemCount ?: 0)
                // Applies the colour, size, mode and page-count settings made above.
                notifyDataChanged()
            }

            // Without this callback the indicator would stay on its first page while the pager
            // moves.
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicatorView.onPageSelected(position)
                }
            })

            // The start button opens only the auth flow; nothing here calls openRegistration.
            btnGetStart.onClick(viewModel::openLogIn)
        }
    }
}
