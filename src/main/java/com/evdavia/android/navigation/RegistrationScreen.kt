/*
 * Cicerone screen that produces a RegistrationFragment and passes it the Bundle received in the
 * constructor as fragment arguments.
 */
package com.evdavia.android.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.register.RegistrationFragment

class RegistrationScreen(private val args: Bundle?) : FragmentScreen {

    /**
     * The elvis fallback to the binary name covers classes whose canonical name is null.
     */
    override val screenKey: String = RegistrationFragment::class.java.canonicalName
        ?: RegistrationFragment::class.java.name

    override fun createFragment(factory: FragmentFactory): BaseFragment<*> =
        RegistrationFragment::class.java.newInstance().apply {
            arguments = args
        }
}
