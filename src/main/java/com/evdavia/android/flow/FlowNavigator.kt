/*
 * Applies Cicerone commands to a fragment container and logs each command with its target screen
 * key. An exit from the root screen becomes the onExit callback instead of finishing the activity.
 */
package com.evdavia.android.flow

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import timber.log.Timber

@Suppress("unused")
open class FlowNavigator(
    activity: FragmentActivity,
    fm: FragmentManager,
    containerId: Int,
    private val onExit: () -> Unit
) : AppNavigator(activity, containerId, fm) {

    override fun activityBack() {
        onExit()
    }

    override fun applyCommand(command: Command) {
        super.applyCommand(command)
        // This is null for Back and other commands that carry no screen, and for BackTo without a
        // screen.
        val screen = when (command) {
            is Forward -> command.screen.screenKey
            is Replace -> command.screen.screenKey
            is BackTo -> command.screen?.screenKey
            else -> null
        }

        Timber.e("%s %s", command::class.simpleName, screen)
    }
}
