/*
 * Base class for screens that take their layout id and resolve their view model from Koin by
 * reflection. The view model class is read from the type argument of the nearest generic
 * superclass and looked up the first time viewModel is read. The router and the screen builders
 * are taken from that view model, and observe ties LiveData to the fragment's view lifecycle.
 */
package com.evdavia.android.ui.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.evdavia.android.navigation.Screens
import com.github.terrakok.cicerone.Router
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import java.lang.reflect.ParameterizedType

/**
 * A screen: its layout, and its view model [VM] resolved from Koin by the class given as the type
 * argument of the first generic superclass.
 */
abstract class BaseFragment<VM : BaseViewModel>(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM by lazy {
        // Walks up superclasses to the first generic one: PrivacyFragment extends
        // BaseFragment<TermsViewModel> directly, so the loop never runs there, while a subclass of
        // PrivacyFragment steps up once.
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        // A type argument that is itself generic is reduced to its raw class.
        val vmClass = type.actualTypeArguments[0].let { (it as? Class<*>) ?: ((it as ParameterizedType).rawType as Class<*>) }
        getKoin().getViewModel(this, vmClass.kotlin as kotlin.reflect.KClass<VM>)
    }

    /**
     * Reading this reads viewModel, so the first access triggers the Koin lookup.
     */
    val appRouter: Router get() = viewModel.appRouter

    val screens: Screens get() = viewModel.screens

    /** The router this screen navigates with; a flow gives its own. */
    open fun getRouter(): Router = appRouter

    fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        // Tied to viewLifecycleOwner, so observe must be called only once the view exists, and
        // updates stop when the view is destroyed.
        liveData.observe(viewLifecycleOwner) { block(it) }
    }
}
