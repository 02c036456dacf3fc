/*
 * Cicerone screen that builds an IframeFragment and sets its arguments to the Bundle captured when
 * the screen object was constructed.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.wine_shop.checkout.IframeFragment

class OpenIframeScreen(private val args: Bundle?) : FragmentScreen {

    override val screenKey: String = IframeFragment::class.java.canonicalName
        ?: IframeFragment::class.java.name

    /**
     * Returns a new fragment instance on every call.
     */
    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        IframeFragment::class.java.newInstance().apply {
            arguments = args
        }
}
