/*
 * Hosts a flow of child screens in R.id.container, using the view model's own Cicerone router. The
 * navigator is attached only between onResume and onPause. Back presses go to the child router,
 * and leaving the flow's root screen ends in viewModel.exit through FlowNavigator's onExit.
 */
package com.evdavia.android.flow

import android.content.Context
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.evdavia.android.R
import com.evdavia.android.ui.base.BaseFragment

abstract class FlowFragment<T : FlowViewModel>(
    @LayoutRes
    layoutRes: Int
) : BaseFragment<T>(layoutRes) {

    protected open val navigator: Navigator by lazy {
        FlowNavigator(
            requireActivity(),
            childFragmentManager,
            R.id.container,
            onExit = viewModel::exit
        )
    }

    val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.container)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is owned by this fragment, so it runs only while the fragment is started
        // and is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            viewModel.childRouter.exit()
        }
    }

    override fun getRouter(): Router = viewModel.childRouter

    override fun onResume() {
        super.onResume()
        viewModel.navigatorHolder.setNavigator(navigator)
        /*
        * Первый экран устанавливается, только если контейнер ещё пуст.
        * */
        if (currentFragment == null)
            viewModel.onStart()
    }

    override fun onPause() {
        super.onPause()
        viewModel.navigatorHolder.removeNavigator()
    }
}
