/*
 * Cicerone screen that opens WineryFragment with the caller's bundle; it builds the same fragment
 * and key as WineryDefaultScreen.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.wine_shop.winery.WineryFragment

class WineryScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey = WineryFragment::class.java.canonicalName
        ?: WineryFragment::class.java.name

    /**
     * A null args leaves the new fragment's arguments unset.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> = WineryFragment::class.java.newInstance().apply {
        arguments = args
    }
}
