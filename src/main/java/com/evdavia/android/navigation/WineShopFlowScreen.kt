/*
 * Cicerone screen for WineShopFragment: each createFragment call reflectively builds a new
 * instance and sets the caller's bundle as its arguments.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.wine_shop.WineShopFragment

class WineShopFlowScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * Every instance of this screen gets the same key.
     */
    override val screenKey = WineShopFragment::class.java.canonicalName
        ?: WineShopFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> = WineShopFragment::class.java.newInstance().apply {
            arguments = args
        }
}
