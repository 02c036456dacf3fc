/*
 * Backs the main scanning flow: it loads the user profile as soon as it is created and moves
 * between screens through two routers. childRouter switches screens inside this flow (shop, scan
 * history, any given screen), while appRouter opens app-level screens such as rewards, wine
 * details, addresses or profile creation. redeem and getWine send the scanned url with the device
 * latitude and longitude to the api. Each success handler then either navigates or posts the
 * result to rewardSwap for an observer.
 */
package com.evdavia.android.ui.main

import android.location.Location
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.extensions.load
import com.evdavia.android.flow.FlowViewModel
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.RedeemResponse
import com.evdavia.android.model.WineDetailParams
import com.evdavia.android.navigation.Screens
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject
import org.koin.core.qualifier.named

class MainViewModel(
    screens: Screens,
    val sharedPrefs: SharedPreferencesManager,
    private val api: Api
) : FlowViewModel(screens.scanFlow()) {

    override val childRouter by inject<Router>(named("cicerone_main_router"))
    override val navigatorHolder by inject<NavigatorHolder>(named("cicerone_main_holder"))

    /**
     * Carries redeem results that were already redeemed, so the observer can react instead of a
     * reward screen opening.
     */
    val rewardSwap = SingleLiveEvent<RedeemResponse>()

    /**
     * The profile request starts at construction, before any screen method is called.
     */
    init {
        loadProfile()
    }

    fun getProfile() = sharedPrefs.profile

    fun navigateTo(screen: Screen) {
        childRouter.navigateTo(screen)
    }

    fun openAddresses() = appRouter.navigateTo(screens.newAddAddress(false))

    fun openShopWine() {
        childRouter.navigateTo(screens.wineShopFlow())
    }

    fun openScanHistory() {
        childRouter.navigateTo(screens.scanHistoryFlow())
    }

    fun redeem(url: String, location: Location) {
        val params = mapOf(
            "url" to url,
            "user_lat" to location.latitude,
            "user_lon" to location.longitude
        )
        vmScope.load {
            api.scanRedeem(params).handle {
                // A fresh redemption leads to a reward screen; an already redeemed one goes only
                // to rewardSwap.
                if (!it.alreadyRedeemed) {
                    reward(it)
                } else rewardSwap.postValue(it)
            }
        }
    }

    fun getWine(url: String, location: Location) {
        val params = mapOf(
            "url" to url,
            "user_lat" to location.latitude,
            "user_lon" to location.longitude
        )
        vmScope.load {
            api.getWineFromScan(params).handle {
                // The bottle uid from the response opens the shop detail flagged as reached from a
                // scan.
                appRouter.navigateTo(
                    screens.wineShopDetail(WineDetailParams(bottleUid = it.wineBottleUid, isFromScan = true))
                )
            }
        }
    }

    private fun loadProfile(): Job {
        // The returned Job is not kept by init.
        return vmScope.launch {
            api.getProfile().handle {
                // Without dateOfBirth the profile is not cached and profile creation replaces the
                // root screen, so back cannot return here.
                if (it.dateOfBirth != null) sharedPrefs.saveProfile(it)
                else appRouter.newRootScreen(screens.createProfile())
            }
        }
    }

    fun reward(redeemResponse: RedeemResponse) {
        appRouter.navigateTo(
            if (redeemResponse.isDoubleReward) {
                screens.doubleReward(redeemResponse)
            } else {
                screens.reward(redeemResponse)
            }
        )
    }
}
