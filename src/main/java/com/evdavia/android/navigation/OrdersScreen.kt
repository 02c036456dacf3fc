/*
 * Cicerone screen that opens OrdersFragment, attaching the Bundle passed to this screen as the
 * fragment's arguments.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.settings.order.OrdersFragment

class OrdersScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey: String = OrdersFragment::class.java.canonicalName
        ?: OrdersFragment::class.java.name

    /**
     * Reflection needs OrdersFragment to keep a public no-argument constructor; the supplied
     * factory is not consulted.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        OrdersFragment::class.java.newInstance().apply {
            arguments = args
        }

}
