/*
 * Cicerone screen that builds a WineShopDetailFragment and attaches the caller's bundle as its
 * arguments, keyed by the fragment class name.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.wine_shop.detail.WineShopDetailFragment

class WineShopDetailScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey = WineShopDetailFragment::class.java.canonicalName
        ?: WineShopDetailFragment::class.java.name

    /**
     * A new instance per call; reflection requires a public no-argument constructor.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> = WineShopDetailFragment::class.java.newInstance().apply {
            arguments = args
        }
}
