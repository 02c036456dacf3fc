/*
 * Starts dependency injection once the process starts. onCreate registers this Application as the
 * Android context and loads the app's module list, so every later inject, get or viewModel call in
 * activities and view models resolves from these modules.
 */
package com.evdavia.android

import android.app.Application
import com.evdavia.android.domain.domainModule
import com.evdavia.android.network.networkModule
import com.evdavia.android.ui.auth.authModule
import com.evdavia.android.ui.ounboarding.onboardingModule
import com.evdavia.android.ui.register.registrationModule
import com.evdavia.android.ui.rewards.rewardModule
import com.evdavia.android.ui.scans.scanHistoryModule
import com.evdavia.android.ui.settings.settingsModule
import com.evdavia.android.ui.wine_shop.wineShopModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // A test host may create the Application more than once in one process.
        stopKoin()
        startKoin {
            // Registers this Application as the Context that mainModule's SharedPreferences and
            // ImageLoader definitions fetch with get<Context>().
            androidContext(this@App)
            modules(
                mainModule, networkModule, domainModule, authModule, registrationModule,
                onboardingModule, rewardModule, scanHistoryModule, settingsModule, wineShopModule
            )
        }
    }
}
