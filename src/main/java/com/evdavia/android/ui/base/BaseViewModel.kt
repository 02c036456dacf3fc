/*
 * Base class of every screen's view model, giving each one its dependencies from Koin. The app
 * router and the screen builders are injected lazily. The message channel is fetched eagerly when
 * the view model is created. vmScope shares the view model's lifetime and adds the app's exception
 * handler from Koin.
 */
package com.evdavia.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavia.android.MessageRepository
import com.evdavia.android.navigation.Screens
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * What every screen's view model shares: the app router (screens over the whole app), the screen
 * builders, a coroutine scope that ends with the view model, and the user's message channel.
 */
open class BaseViewModel : ViewModel(), KoinComponent {

    /**
     * The router is chosen by its Koin name, so the app router and a flow's own router are never
     * confused.
     */
    val appRouter: Router by inject(named("cicerone_app_router"))

    /**
     * Injected lazily, so Koin resolves it only on first use.
     */
    val screens: Screens by inject()

    /** Messages posted here are shown by AppActivity as snackbars. */
    val message = get<MessageRepository>().message

    /** Failures of the scope's coroutines are logged, not thrown. */
    val vmScope: CoroutineScope by lazy { CoroutineScope(viewModelScope.coroutineContext + get<CoroutineExceptionHandler>()) }

    /** Leaves the current screen of the app router. */
    open fun exit() {
        // Always the app router, even inside a flow; a screen whose flow has its own router must
        // override exit to navigate there.
        appRouter.exit()
    }
}
