/*
 * Cicerone screen that creates an OrderDetailFragment and gives it the caller's Bundle as
 * arguments, the only channel by which this screen passes data to the fragment.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.settings.order.detail.OrderDetailFragment

class OrderDetailScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey: String = OrderDetailFragment::class.java.canonicalName
        ?: OrderDetailFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        OrderDetailFragment::class.java.newInstance().apply {
            arguments = args
        }
}
