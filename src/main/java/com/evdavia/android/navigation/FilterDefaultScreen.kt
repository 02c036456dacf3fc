/*
 * Cicerone screen that builds a FilterFragment and attaches the Bundle given at construction as
 * its arguments, so each navigation call opens the filter view with those arguments.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.wine_shop.FilterFragment

class FilterDefaultScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * Same key as FilterScreen, since both name the same fragment class.
     */
    override val screenKey = FilterFragment::class.java.canonicalName
        ?: FilterFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        FilterFragment::class.java.newInstance().apply {
            arguments = args
        }

}
