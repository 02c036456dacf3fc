/*
 * Cicerone screen whose createFragment builds an AddNewAddressFragment and attaches the
 * constructor's Bundle, letting callers pass data into the add-address view through navigation.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.settings.addresses.AddNewAddressFragment

class NewAddAddressScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * Key is the fragment's class name.
     */
    override val screenKey: String = AddNewAddressFragment::class.java.canonicalName
        ?: AddNewAddressFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        AddNewAddressFragment::class.java.newInstance().apply {
            arguments = args
        }

}
