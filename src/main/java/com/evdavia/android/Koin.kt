/*
 * Declares the app-wide definitions: two independent navigation stacks, the activity-level app
 * stack and the main stack. Each exposes its router and navigator holder under fixed names. It
 * also declares the preferences store, the image loader, the repositories and the view models that
 * receive these through their constructors.
 */
package com.evdavia.android

import android.content.Context
import android.content.SharedPreferences
import coil.ImageLoader
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.evdavia.android.flow.FlowViewModel
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.navigation.Screens
import com.evdavia.android.ui.base.BaseViewModel
import com.evdavia.android.ui.main.MainRepository
import com.evdavia.android.ui.main.MainViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.experimental.builder.single

val mainModule = module {
  //Navigation
  factory<Cicerone<Router>> { Cicerone.create() }
  // The factory above builds a new Cicerone on every get, so this single and cicerone_main are two
  // separate instances. Routers and holders must fetch their named Cicerone, or they would pair
  // with an unrelated fresh one.
  single(named("cicerone_app")) { get<Cicerone<Router>>() }
  // These are singles, so every caller of cicerone_app_router gets the router whose commands reach
  // the holder AppActivity binds. The names are the contract with the code that injects them.
  single(named("cicerone_app_router")) { get<Cicerone<Router>>(named("cicerone_app")).router }
  single(named("cicerone_app_holder")) { get<Cicerone<Router>>(named("cicerone_app")).getNavigatorHolder() }

  single(named("cicerone_main")) { get<Cicerone<Router>>() }
  single(named("cicerone_main_router")) { get<Cicerone<Router>>(named("cicerone_main")).router }
  single(named("cicerone_main_holder")) { get<Cicerone<Router>>(named("cicerone_main")).getNavigatorHolder() }

  // The experimental single<T>() builds T by resolving each constructor parameter with get(), so
  // those dependencies must also be declared in a loaded module.
  single<SharedPreferencesManager>()

  //Screens
  single<Screens>()

  //View Models
  viewModel<AppViewModel>()
  viewModel<MainViewModel>()

  viewModel<BaseViewModel>()
  // The screens array is passed in as a parameter at injection time and spread into
  // FlowViewModel's varargs.
  viewModel { (screens: Array<Screen>) -> FlowViewModel(*screens) }

  single<SharedPreferences> {
    // Requires a Context to be registered in Koin.
    get<Context>().getSharedPreferences(
      "shared_preferences",
      Context.MODE_PRIVATE
    )
  }
  // Passing null as the logger turns off Coil logging.
  single<ImageLoader> { ImageLoader.Builder(get<Context>()).logger(null).build() }

  //Repository
  single<MainRepository>()

  // One instance per process, so a message posted by any view model reaches the SingleLiveEvent
  // that AppActivity observes.
  single<MessageRepository>()
}
