/*
 * Commits fragment screens for a FlowNavigator, reusing any fragment already registered under the
 * screen's key instead of creating a new one. Before adding or replacing, it attaches the view
 * held in MainRepository as a shared element. It mirrors each newly back-stacked key in
 * localStackCopy, so topScreenName can report the latest one.
 */
package com.evdavia.android.ui.main

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evdavia.android.flow.FlowNavigator
import org.koin.core.KoinComponent
import org.koin.core.inject

class MainNavigator(activity: FragmentActivity, fragmentManager: FragmentManager, containerId: Int, onExit: () -> Unit) :
    FlowNavigator(activity, fragmentManager, containerId, onExit), KoinComponent {

    private val mainRepository: MainRepository by inject()

    /**
     * Returns the last key in localStackCopy, or null when it is empty.
     */
    fun topScreenName(): String? {
        return localStackCopy.lastOrNull()
    }

    override fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        val existedFragment = fragmentManager.findFragmentByTag(screen.screenKey)
        val fragment = existedFragment ?: screen.createFragment(fragmentFactory)
        val fragmentTransaction = fragmentManager.beginTransaction()

        mainRepository.transitionView?.let{
            fragmentTransaction.addSharedElement(it, "wine_image")
        }
        // Shared element transitions between fragments need reordering allowed on the transaction.
        fragmentTransaction.setReorderingAllowed(true)

        setupFragmentTransaction(
            screen,
            fragmentTransaction,
            fragmentManager.findFragmentById(containerId),
            fragment
        )

        if (screen.clearContainer) {
            fragmentTransaction.replace(containerId, fragment, screen.screenKey)
        } else if (existedFragment == null) {
            // A fragment already in the container can't be added twice.
            fragmentTransaction.add(containerId, fragment, screen.screenKey)
        }

        // A reused fragment is not pushed again, so neither the back stack nor localStackCopy gets
        // a duplicate key.
        if (addToBackStack && existedFragment == null) {
            fragmentTransaction.addToBackStack(screen.screenKey)
            localStackCopy.add(screen.screenKey)
        }

        fragmentTransaction.commit()

        Log.e("TAG", "commitNewFragmentScreen: $fragment")
        for (i in localStackCopy) {
            Log.e("TAG", "i : $i")
        }
        Log.e("TAG", "localStackCopy.size: ${localStackCopy.size}")
    }
}
