/*
 * Cicerone screen that creates a RateWineFragment and hands it the Bundle given when this screen
 * was built.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.scans.reward.RateWineFragment

class RateWineScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey: String = RateWineFragment::class.java.canonicalName
        ?: RateWineFragment::class.java.name

    /**
     * Ignores the passed FragmentFactory and relies on a public no-argument constructor.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        RateWineFragment::class.java.newInstance().apply {
            arguments = args
        }

}
