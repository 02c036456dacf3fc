/*
 * Cicerone screen that yields a PrivacyFragment carrying the Bundle supplied to this screen,
 * created reflectively on each navigation to it.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.settings.terms.PrivacyFragment

class PrivacyScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey: String = PrivacyFragment::class.java.canonicalName
        ?: PrivacyFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        PrivacyFragment::class.java.newInstance().apply {
            // Passing null for args leaves the fragment's arguments unset.
            arguments = args
        }

}
