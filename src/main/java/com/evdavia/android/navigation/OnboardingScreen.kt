/*
 * Cicerone screen that creates an OnboardingFragment and passes along the Bundle given to this
 * screen's constructor.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.ounboarding.OnboardingFragment

class OnboardingScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * canonicalName is null for classes without one, so the elvis falls back to getName.
     */
    override val screenKey: String = OnboardingFragment::class.java.canonicalName
        ?: OnboardingFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        OnboardingFragment::class.java.newInstance().apply {
            arguments = args
        }

}
