/*
 * Cicerone screen that produces a ForgotFragment carrying the Bundle supplied when the screen was
 * created.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.auth.forgot.ForgotFragment
import com.evdavia.android.ui.base.BaseFragment

class ForgotPasswordScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey = ForgotFragment::class.java.canonicalName
        ?: ForgotFragment::class.java.name

    /**
     * Ignores the factory and calls the no-argument constructor reflectively, so that constructor
     * must stay public.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        ForgotFragment::class.java.newInstance().apply {
            arguments = args
        }
}
