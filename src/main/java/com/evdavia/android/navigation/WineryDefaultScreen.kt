/*
 * Cicerone screen that builds a WineryFragment with the caller's bundle as arguments; its key
 * equals WineryScreen's, since both use WineryFragment's name.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.wine_shop.winery.WineryFragment

class WineryDefaultScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey = WineryFragment::class.java.canonicalName
        ?: WineryFragment::class.java.name

    /**
     * Needs a public no-argument constructor on WineryFragment.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> = WineryFragment::class.java.newInstance().apply {
        arguments = args
    }
}
