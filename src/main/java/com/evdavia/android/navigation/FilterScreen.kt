/*
 * Cicerone screen for FilterFragment; the navigator calls createFragment, which instantiates the
 * fragment reflectively and copies the held Bundle into its arguments.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.wine_shop.FilterFragment

class FilterScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * Falls back to the binary name when the class has no canonical name.
     */
    override val screenKey = FilterFragment::class.java.canonicalName
        ?: FilterFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        FilterFragment::class.java.newInstance().apply {
            arguments = args
        }

}
