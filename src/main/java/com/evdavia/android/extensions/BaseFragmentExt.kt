/*
 * Helpers for fragments built on BaseFragment: toasts that are skipped while detached, a
 * back-press hook tied to the fragment's view, bottom sheet and popup dialogs hosted in the child
 * fragment manager, lazy Koin view model lookup, and a location permission request. The dialogs
 * are shown under the fragment's own tag, and the back-press hook and permission callback rely on
 * the fragment still being attached when they run.
 */
package com.evdavia.android.extensions

import android.Manifest
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.permissionx.guolindev.PermissionX
import com.evdavia.android.AppActivity
import com.evdavia.android.ui.base.BaseBottomSheetDialogFragment
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.base.BasePopupDialog
import com.evdavia.android.ui.base.BaseViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * context is null once detached; then no toast is shown.
 */
fun BaseFragment<out BaseViewModel>.toast(@StringRes titleRes: Int, delay: Int = 0) {
    toast(context?.getString(titleRes), delay)
}

/**
 * delay is passed straight through as the Toast duration, so the default 0 is Toast.LENGTH_SHORT.
 * A null msg is still shown.
 */
fun BaseFragment<out BaseViewModel>.toast(msg: String?, delay: Int = 0) {
    context?.let { Toast.makeText(it, msg, delay).show() }
}

/**
 * Null when detached or when the host activity is not an AppActivity.
 */
val BaseFragment<out BaseViewModel>.appActivity get() =
    activity as? AppActivity

fun BaseFragment<out BaseViewModel>.onBackPressed(block: () -> Unit) {

    // Created enabled, so it consumes every back press and the default back navigation no longer
    // happens while it is registered.
    object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            block()
        }
    }.let { callback ->
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }
}

fun BaseFragment<out BaseViewModel>.showBottomSheetDialog(
    layout: Int,
    bind: (View, DialogFragment) -> Unit = { _,_ -> }
) {
    // The fragment's own tag is reused as the dialog tag and may be null.
    BaseBottomSheetDialogFragment(layout, bind)
        .show(childFragmentManager, tag)
}

fun BaseFragment<out BaseViewModel>.showPopupDialog(
    layout: Int,
    bind: (View, DialogFragment) -> Unit = { _,_ -> }
) {
    BasePopupDialog(layout, bind)
        .show(childFragmentManager, tag)
}

/**
 * Resolved on first access; the view model's owner is the fragment argument, not necessarily the
 * receiver.
 */
inline fun <reified T : ViewModel> Fragment.fragmentViewModel(
    fragment: Fragment,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy { getKoin().getViewModel(fragment, T::class, qualifier, parameters) }

/**
 * Asks for fine and coarse location together. Permanently denied ones lead to a settings prompt.
 */
fun BaseFragment<out BaseViewModel>.askLocationPermission(on: () -> Unit) {
    PermissionX.init(this)
        .permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "You need to allow necessary permissions in Settings manually",
                "OK",
                "Cancel"
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) on() else Toast.makeText(requireContext(), "Add permissions", Toast.LENGTH_SHORT).show()
        }
}
