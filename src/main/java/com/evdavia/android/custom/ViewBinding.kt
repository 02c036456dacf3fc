/*
 * Gives a lazily created binding tied to the fragment's current view instance, bound again when
 * that view changes.
 */
package com.evdavia.android.custom

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Keeps the binding made for the fragment's current view; a new view after recreation is bound
 * again. Binding once, before a list holds rows, keeps a row's views with the same ids out of it.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var bound: Pair<View, T>? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        // The cached binding is reused only for the identical view object. requireView throws if
        // this is read before the view exists or after it is destroyed.
        bound?.takeIf { it.first === view }?.second ?: bind(view).also { bound = view to it }
    }
}
