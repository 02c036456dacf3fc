package com.evdavia.android.flow

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.evdavia.android.ui.base.BaseViewModel
import org.koin.core.inject

/*
* ViewModel для работы с flow.
*
* @param chain - цепочка экранов, которая устанавливается при старте flow.*/
open class FlowViewModel(
    private vararg val chain: Screen
) : BaseViewModel() {

    /**
     * Koin's factory gives each flow a Cicerone of its own.
     */
    private val cicerone: Cicerone<Router> by inject()

    open val navigatorHolder: NavigatorHolder by lazy { cicerone.getNavigatorHolder() }

    open val childRouter: Router by lazy { cicerone.router }

    /**
     * Resets the child stack: the first screen of the chain becomes the root and the rest are
     * stacked above it.
     */
    open fun onStart() {
        childRouter.newRootChain(*chain)
    }
}
