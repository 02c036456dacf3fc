/*
 * Cicerone screen that builds a ProfileFragment through reflection and sets the constructor's
 * Bundle as its arguments before the navigator shows it.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.settings.account.ProfileFragment

class ProfileScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * Key is derived from the fragment class name.
     */
    override val screenKey: String = ProfileFragment::class.java.canonicalName
        ?: ProfileFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        ProfileFragment::class.java.newInstance().apply {
            arguments = args
        }

}
