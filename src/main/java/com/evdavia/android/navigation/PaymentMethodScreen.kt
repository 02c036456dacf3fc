/*
 * Cicerone screen that builds a PaymentMethodFragment and assigns it the Bundle passed in at
 * construction.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.settings.payment.PaymentMethodFragment

class PaymentMethodScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * Uses the canonical class name, or the binary name if Java reports none, as the screen's key.
     */
    override val screenKey: String = PaymentMethodFragment::class.java.canonicalName
        ?: PaymentMethodFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        PaymentMethodFragment::class.java.newInstance().apply {
            arguments = args
        }
}
