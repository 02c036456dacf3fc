/*
 * Cicerone screen that creates a VerifyFragment from the register flow and hands it the caller's
 * bundle as its arguments.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.register.VerifyFragment

class VerifyScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * canonicalName is null for local or anonymous classes, hence the name fallback.
     */
    override val screenKey = VerifyFragment::class.java.canonicalName
        ?: VerifyFragment::class.java.name

    /**
     * Each call builds a new fragment by reflection, which needs a public no-argument constructor.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> = VerifyFragment::class.java.newInstance().apply {
            arguments = args
        }
}
