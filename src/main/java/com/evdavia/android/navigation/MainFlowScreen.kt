/*
 * Cicerone screen that opens MainFragment, handing it the Bundle held by this screen as its
 * arguments.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.main.MainFragment

class MainFlowScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey: String = MainFragment::class.java.canonicalName
        ?: MainFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        MainFragment::class.java.newInstance().apply {
            // A null args leaves the new fragment with no arguments Bundle.
            arguments = args
        }

}
