/*
 * Describes a Cicerone screen that builds a VerifyPasswordFragment carrying the caller's bundle,
 * keyed by the fragment's class name.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.auth.forgot.VerifyPasswordFragment
import com.evdavia.android.ui.base.BaseFragment

class VerifyPasswordScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey = VerifyPasswordFragment::class.java.canonicalName
        ?: VerifyPasswordFragment::class.java.name

    /**
     * newInstance needs a public no-argument constructor; null args leaves arguments unset.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> = VerifyPasswordFragment::class.java.newInstance().apply {
            arguments = args
        }
}
