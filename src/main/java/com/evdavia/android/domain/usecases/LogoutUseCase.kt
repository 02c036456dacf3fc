/*
 * Logs the user out by clearing saved preferences, cancelling the app's notifications and
 * relaunching the launch activity as a fresh task, all inside the block given to load on
 * GlobalScope.
 */
package com.evdavia.android.domain.usecases

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.network.Api
import kotlinx.coroutines.GlobalScope

class LogoutUseCase(
    private val api: Api,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Context
) {
    /**
     * Resolved on first use; the safe cast gives null if the service is not a NotificationManager,
     * and cancelAll is then skipped.
     */
    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    operator fun invoke() {
        GlobalScope.load {
            sharedPreferencesManager.clear()
            notificationManager?.cancelAll()
            restartActivity()
        }
    }

    private fun restartActivity() {
        val intent = context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )
        // The restart intent clears the existing task, so screens from before logout leave the
        // back stack.
        val mainIntent = Intent.makeRestartActivityTask(intent?.component)
        context.startActivity(mainIntent)
    }
}
