/*
 * Wraps a single screen in a flow screen of its own. The returned screen's fragment is a
 * ScreenFlowFragment whose chain holds the wrapped screen. The chain reaches the FlowViewModel as
 * its Koin parameter when the view model is first read.
 */
package com.evdavia.android.extensions

import androidx.fragment.app.FragmentFactory
import com.evdavia.android.R
import com.evdavia.android.flow.FlowFragment
import com.evdavia.android.flow.FlowViewModel
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Wraps [screen] in a flow of its own: a child container and router with [screen] as its root. */
fun screenFlow(screen: FragmentScreen): FragmentScreen = object : FragmentScreen {
    // The prefix keeps the flow's key apart from the wrapped screen's own key; a screen keyed
    // details gives flow_details.
    override val screenKey: String = "flow_" + screen.screenKey

    // chain is set right after construction, before the fragment reads its view model; the
    // viewModel parameters read chain only at that moment.
    override fun createFragment(factory: FragmentFactory) = ScreenFlowFragment().apply { chain = arrayOf(screen) }
}

class ScreenFlowFragment : FlowFragment<FlowViewModel>(R.layout.fragment_flow) {
    var chain: Array<Screen> = emptyArray()

    /**
     * Koin builds the FlowViewModel with chain as its parameter, so chain must hold its screens
     * before this property is first read.
     */
    override val viewModel: FlowViewModel by viewModel { parametersOf(chain) }
}
