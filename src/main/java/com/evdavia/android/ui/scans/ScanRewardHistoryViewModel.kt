/*
 * Loads the user's scan list and refreshes the stored profile, routes to detail, rating and reward
 * screens, and maps a point count to the threshold of the next discount level. After getScans
 * succeeds, the scans are posted to items and a profile fetch starts. That fetch saves into
 * sharedPrefs, the same store that accountLive and the level thresholds are read from.
 */
package com.evdavia.android.ui.scans

import android.graphics.Bitmap

import androidx.lifecycle.LiveData

import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.extensions.load
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.model.Levels
import com.evdavia.android.model.Profile
import com.evdavia.android.model.RedeemResponse
import com.evdavia.android.model.ScanItem
import com.evdavia.android.model.WineDetailParams
import com.evdavia.android.network.Api
import com.evdavia.android.network.handle
import com.evdavia.android.ui.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScanRewardHistoryViewModel(
    private val api: Api,
    val sharedPrefs: SharedPreferencesManager
) : BaseViewModel() {

    val items = SingleLiveEvent<List<ScanItem>>()
    val accountLive: LiveData<Profile?> = sharedPrefs.accountLive()

    /**
     * Re-read on every access; when sharedPrefs has no initData, default Levels() thresholds are
     * used.
     */
    private val levels: Levels get() = sharedPrefs.initData?.levels ?: Levels()

    /**
     * The profile is fetched only after the scans succeed, so a failed scan request leaves the
     * stored profile untouched.
     */
    fun getScans() {
        vmScope.load {
            api.getScans().handle(
                success = {
                    items.postValue(it)
                    getProfile()
                }
            )
        }
    }

    fun openDetail(bottleUid: String, bottleImage: Bitmap) =
        appRouter.navigateTo(
            screens.wineShopDetail(
                WineDetailParams(
                    bottleUid = bottleUid,
                    bottleImage = bottleImage
                )
            )
        )

    fun rate(scanItem: ScanItem) {
        appRouter.navigateTo(screens.rateWine(scanItem))
    }

    /**
     * Returns the threshold to reach next. With silver=100, gold=500 and platinum=1000, 300 points
     * is SILVER and yields 500. Points at or above platinum yield platinum itself.
     */
    fun getLevelMaxValue(points: Int): Int {
        return when (getDiscountLevel(points)) {
            DiscountLevel.PLATINUM -> levels.platinum
            DiscountLevel.GOLD -> levels.platinum
            DiscountLevel.SILVER -> levels.gold
            DiscountLevel.BRONZE -> levels.silver
        }
    }

    /**
     * Each range uses until, so a value equal to a threshold already counts as the higher level:
     * 100 is SILVER, not BRONZE.
     */
    private fun getDiscountLevel(points: Int = 0): DiscountLevel {
        if (points < levels.silver) return DiscountLevel.BRONZE
        if (points in levels.silver until levels.gold) return DiscountLevel.SILVER
        if (points in levels.gold until levels.platinum) return DiscountLevel.GOLD
        return DiscountLevel.PLATINUM
    }

    /**
     * On success the profile is written to sharedPrefs; failures are left to handle.
     */
    private fun getProfile(): Job = vmScope.launch {
        api.getProfile().handle(
            success = {
                sharedPrefs.saveProfile(it)
            }
        )
    }

    fun reward() {
        appRouter.navigateTo(
            screens.reward(
                RedeemResponse(230, 0, false, false)
            )
        )
    }

}
