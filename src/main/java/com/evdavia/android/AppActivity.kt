/*
 * Hosts every top-level screen. While resumed, the activity binds the app-level navigator holder
 * to its container. It shows each message posted to MessageRepository as a snackbar, and it lets
 * code that reaches it through Koin toggle the loading view. On a fresh start it asks AppViewModel
 * which root screen to open.
 */
package com.evdavia.android

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.evdavia.android.extensions.showSnackbar
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/** The app's one activity: the container of the "cicerone_app" screens, the loading view and messages. */
class AppActivity : AppCompatActivity() {

    private val navigatorHolder: NavigatorHolder by inject(named("cicerone_app_holder"))

    private val messageRepository: MessageRepository by inject()

    private val viewModel: AppViewModel by viewModel()

    /**
     * Lazy, so the navigator is built only after the activity exists; it swaps fragments inside
     * R.id.container.
     */
    private val navigator by lazy { AppNavigator(this, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
        // load {} finds the running activity through Koin.
        getKoin().declare(this, override = true)
        messageRepository.message.observe(this) { showSnackbar(it.message, state = it.type) }
        // Runs only on a first launch. After recreation the fragment manager restores the current
        // screen, and choosing the root again would reset it.
        if (savedInstanceState == null) viewModel.onStart()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    fun showLoadingView() {
        findViewById<android.view.View>(R.id.loading).isVisible = true
    }

    fun hideLoadingView() {
        findViewById<android.view.View>(R.id.loading).isVisible = false
    }
}
