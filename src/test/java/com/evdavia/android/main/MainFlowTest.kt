/*
 * Robolectric tests that drive the main screen through the bottom bar, the scan button and the
 * screens that follow a scan. Covered paths include location permission, the missing-address
 * prompt, redeeming a bottle, the reward and double-reward screens, rating a redeemed wine, the
 * scans tab and the paged scan history. Each test signs in, or seeds server state with post before
 * launching, then moves through the UI with the inherited click and wait helpers. The @Before and
 * @After steps set and clear the fake location and scanned text, which live on the test-double
 * classes, so no test inherits another's device state. scanList reads the stub backend's own scan
 * records, so assertions compare what the UI showed with what the server stored.
 */
package com.evdavia.android.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.AppTest
import com.evdavia.android.R
import com.evdavia.android.custom.SvgRatingBar
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.model.UsState
import com.evdavia.android.model.WineDetailParams
import com.evdavia.android.network.Api
import com.evdavia.android.ui.base.BasePopupDialog
import com.evdavia.android.ui.main.MainFragment
import com.evdavia.android.ui.main.MainRepository
import com.evdavia.android.ui.rewards.RewardsFragment
import com.evdavia.android.ui.rewards.badge.BadgesFragment
import com.evdavia.android.ui.rewards.market.RewardsMarketDetailFragment
import com.evdavia.android.ui.scans.ScanHistoryFragment
import com.evdavia.android.ui.scans.ScanRewardHistoryFragment
import com.evdavia.android.ui.scans.ScanRewardHistoryViewModel
import com.evdavia.android.ui.scans.ScansFragment
import com.evdavia.android.ui.scans.ScansViewModel
import com.evdavia.android.ui.scans.reward.DoubleRewardFragment
import com.evdavia.android.ui.scans.reward.DoubleRewardViewModel
import com.evdavia.android.ui.scans.reward.RateWineFragment
import com.evdavia.android.ui.scans.reward.ReviewRewardFragment
import com.evdavia.android.ui.scans.reward.RewardFragment
import com.evdavia.android.ui.scans.reward.RewardViewModel
import com.evdavia.android.ui.settings.SettingsFragment
import com.evdavia.android.ui.settings.addresses.AddNewAddressFragment
import com.evdavia.android.ui.wine_shop.WineShopFragment
import com.evdavia.android.ui.wine_shop.detail.WineShopDetailFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf

/** Main flow, scanning a bottle, redeeming by scan, reward screens, scans tab. */
class MainFlowTest : AppTest() {

    /**
     * The fine and coarse location permissions are kept as one array, so granting in device() and
     * denying in the permission test always affect the same pair.
     */
    private val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Runs before every test. It gives the fake location client a fix, clears any scanned text and
     * grants location, so a scan tap reaches the scan dialog unless a test changes one of these
     * first.
     */
    @Before
    fun device() {
        FusedLocationProviderClient.setLocation(37.77, -122.42)
        GmsBarcodeScanning.setScannedText(null)
        shadowOf(context as Application).grantPermissions(*locationPermissions)
    }

    /**
     * The fix and scanned text are set on the classes themselves, not on an instance, so they
     * would carry over into the next test without this reset.
     */
    @After
    fun resetDevice() {
        FusedLocationProviderClient.setLocation(null)
        GmsBarcodeScanning.setScannedText(null)
    }

    /**
     * Builds the QR payload for a bottle uid. The uid is the last path segment, and tests later
     * compare it with WineDetailParams.bottleUid and the server's bottle_uid.
     */
    private fun qr(wine: String) = "https://evdavia.example/qr/$wine"

    /**
     * Signs in before launching so the app opens past sign-in. waitForScreen takes MainFragment
     * from the return type.
     */
    private fun openMain(): MainFragment {
        signIn()
        launch()
        return waitForScreen()
    }

    private fun navigation(): BottomNavigationView = byId(R.id.navigation)

    /** Scan button -> scan dialog -> "Scan wine" or "Scan reward", with [text] in front of the camera. */
    private fun scan(text: String, wine: Boolean) {
        // The scanned text is set before the tap because the scan only runs after the dialog
        // choice. wine = true takes the wine-detail path and false takes the redeem path.
        GmsBarcodeScanning.setScannedText(text)
        click(R.id.scan)
        click(if (wine) "Scan wine" else "Scan reward")
    }

    /**
     * Reads the user's scans straight from the stub backend with the stored bearer token,
     * bypassing the app. The body is parsed as a JSON array of objects. getInputStream throws on
     * an error status, so a rejected request fails the test here.
     */
    private fun scanList(): List<JsonObject> {
        val connection = java.net.URL(server.baseUrl() + "scan/list").openConnection()
        connection.setRequestProperty("Authorization", "Bearer ${storedToken()}")
        return Gson().fromJson(connection.getInputStream().reader().readText(), Array<JsonObject>::class.java).toList()
    }

    @Test
    fun tabsSwitchThroughTheMainRouterAndTheBarFollowsTheStack() {
        openMain()
        // Right after launch the scans tab is the first screen and its bar item is checked. With
        // no redemptions it shows the empty text.
        waitForScreen<ScansFragment>()
        assertEquals(R.id.scan_history, navigation().selectedItemId)
        waitForText("No redeemed bottles yet")
        assertFalse(navigation().menu.findItem(R.id.three).isEnabled)

        click(R.id.wine_shop)
        waitForScreen<WineShopFragment>()
        click(R.id.reward)
        waitForScreen<RewardsFragment>()
        click(R.id.setting)
        waitForScreen<SettingsFragment>()
        assertEquals(R.id.setting, navigation().selectedItemId)

        // A screen that sends the user to another tab goes through the repository's nav event; the
        // back-stack listener then checks the tab of the screen on top.
        val mainRepository = KoinJavaComponent.get(MainRepository::class.java)
        // postValue delivers on the main thread later, so the test polls for the screen. The bar's
        // checked item is also polled, because the back-stack listener updates it only after the
        // transaction.
        mainRepository.nav.postValue(R.id.reward)
        waitForScreen<RewardsFragment>()
        waitUntil("rewards tab checked") { navigation().selectedItemId == R.id.reward }
        click(R.id.scan_history)
        waitForScreen<ScansFragment>()
        waitUntil("scans tab checked") { navigation().selectedItemId == R.id.scan_history }
    }

    @Test
    fun scanWithoutDefaultAddressAsksForOneAndCongratulatesOnceAdded() {
        signIn()
        val profile = Gson().fromJson(
            context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).getString("profile", null), JsonObject::class.java
        )
        // The default address id comes from the profile JSON that signIn stored in preferences.
        // Deleting that address at the server before launch leaves the account with no default
        // address.
        val addressId = profile.getAsJsonObject("default_address").get("address_id").asInt
        post("account/address/delete", """{"address_id":$addressId}""")
        launch()
        waitForScreen<MainFragment>()
        // Waits 500 ms so work started at launch settles before the scan tap.
        idle(500)

        click(R.id.scan)
        waitForText("Add a delivery address")
        click("Add address")
        val addScreen = waitForScreen<AddNewAddressFragment>()
        // The address screen is opened with a false Boolean argument keyed by Boolean's qualified
        // name. In SettingsTest the profile editor receives true under the same key.
        assertEquals(false, addScreen.arguments?.getSerializable(Boolean::class.qualifiedName))

        // The new-address screen saves through its view model, as its save button does.
        addScreen.viewModel.addAddress("Dana Vine", "5555550100", "1 Main St", "Apt 2", "Sacramento", UsState("CA", "California"), "95814", true, false)
        // Saving returns to the main screen with the congratulation popup. "Scan now" continues
        // straight into the scan choice.
        waitForScreen<MainFragment>()
        waitForText("Address added!")
        click("Scan now")
        waitForText("What would you like to scan?")
        // successAddAddress is null once the popup has been handled, so nothing is left pending
        // that would show it again.
        assertNull(KoinJavaComponent.get(MainRepository::class.java).successAddAddress)
    }

    @Test
    fun scanningABottleAsksForLocationThenOpensItsWineDetail() {
        // Permissions are denied first so the scan tap makes the app ask for them. Robolectric
        // does not answer such a request on its own, so the test grants the permissions and
        // forwards a granted result to the activity.
        shadowOf(context as Application).denyPermissions(*locationPermissions)
        openMain()
        // The text is set before the permission flow so the later "Scan wine" choice scans this
        // bottle.
        GmsBarcodeScanning.setScannedText(qr("sc-merlot-2020"))
        click(R.id.scan)

        // PermissionX asked the system; the user allows it.
        val request = waitForPermissionRequest()
        shadowOf(context as Application).grantPermissions(*locationPermissions)
        // The results array has one PERMISSION_GRANTED entry per requested permission, in the
        // order they were requested.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()

        click("Scan wine")
        val detail = waitForScreen<WineShopDetailFragment>()
        // The detail screen receives WineDetailParams keyed by the class's qualified name.
        // bottleUid is the QR path's uid, and isFromScan is set because the screen was reached by
        // scanning.
        val params = detail.arguments?.getSerializable(WineDetailParams::class.qualifiedName) as WineDetailParams
        assertEquals("sc-merlot-2020", params.bottleUid)
        assertTrue(params.isFromScan)
        waitForText("Silver Creek Merlot")
    }

    @Test
    fun noLocationFixOpensNoScanDialogAndATurnedScanDialogCloses() {
        openMain()
        // Without a fix GMS answers no location: no scan dialog.
        FusedLocationProviderClient.setLocation(null)
        click(R.id.scan)
        // This checks right away rather than waiting, so it only proves the dialog is not up at
        // this moment.
        assertFalse(shows("What would you like to scan?"))

        // The dialog open when the device turns closes (its choice has lost the location); a new
        // tap scans.
        FusedLocationProviderClient.setLocation(37.77, -122.42)
        click(R.id.scan)
        waitForText("What would you like to scan?")
        recreate()
        assertFalse(shows("What would you like to scan?"))
        // After the recreate, the scan helper taps scan again and picks the wine path, proving the
        // button still works.
        scan(qr("sc-merlot-2020"), wine = true)
        waitForScreen<WineShopDetailFragment>()
    }

    @Test
    fun scanBeforeTheProfileIsStoredAsksForAnAddressAndTheTurnedPopupCloses() {
        signIn()
        // The stored profile is removed, and every getProfile call is made to fail (times =
        // Int.MAX_VALUE). The app therefore never holds a profile and treats the scan as having no
        // address.
        context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).edit().remove("profile").commit()
        interceptNext("getProfile", times = Int.MAX_VALUE)
        launch()
        waitForScreen<MainFragment>()
        click(R.id.scan)
        waitForText("Add a delivery address")
        recreate()
        // Both the fragment list and the visible text are checked, so a popup restored but not
        // shown would still fail the test.
        assertTrue(fragments().none { it is BasePopupDialog })
        assertFalse(shows("Add a delivery address"))
    }

    /**
     * Polls until the shadow activity records a permission request, then returns that request. The
     * run block's value is its last expression.
     */
    private fun waitForPermissionRequest() = run {
        waitUntil("a permission request") { shadowOf(activity).lastRequestedPermission != null }
        shadowOf(activity).lastRequestedPermission
    }

    @Test
    fun redeemShowsTheRewardAndASecondRedeemOfTheBottleShowsTheSwapSheet() {
        openMain()
        waitForScreen<ScansFragment>()
        // Takes the reward path. Because show_scan_info has not been changed, the info sheet
        // appears before scanning.
        scan(qr("sc-merlot-2020"), wine = false)

        // The info sheet comes first; ticking "do not show again" keeps it away next time.
        waitForText("Redeem your purchase")
        byId<CheckBox>(R.id.cb_do_not_show).performClick()
        click("Start scan")
        val reward = waitForScreen<RewardFragment>()
        // The silver award in the server's redeem answer is 100, and the "+100" text shown must
        // match it.
        assertEquals(100, reward.redeemResponse.pointsSilver)
        waitForText("+100")
        // The server holds exactly one scan, for this bottle.
        assertEquals(listOf("sc-merlot-2020"), scanList().map { it.get("bottle_uid").asString })

        // Tier points 620 + 100 = 720: silver tier, 5% off, 220 of the 1000 points to gold.
        waitForText("You get a 5% discount for online purchases", 20_000)
        // These texts are given up to 20 seconds to appear.
        waitForText("220 / 1000", 20_000)
        click("Continue")
        waitForScreen<ScansFragment>()

        // A second redeem of the same bottle skips the info sheet, because the checkbox was
        // stored. It shows "Already redeemed", and the server still holds one scan, so the
        // duplicate is not recorded.
        scan(qr("sc-merlot-2020"), wine = false)
        assertFalse(shows("Redeem your purchase"))
        waitForText("Already redeemed")
        assertEquals(1, scanList().size)
    }

    @Test
    fun doubleRewardShowsBothCoinsAndOpensAMerchOffer() {
        openMain()
        waitForScreen<ScansFragment>()
        // Writing true under show_scan_info lets the scan go straight to the reward screen with no
        // "Start scan" tap. That is the same state the do-not-show checkbox leaves in the redeem
        // test.
        context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).edit().putBoolean("show_scan_info", true).commit()
        scan(qr("sc-cab-2019"), wine = false)

        // This bottle yields two awards, +120 and +50, and the double-reward screen shows both.
        val double = waitForScreen<DoubleRewardFragment>()
        waitForText("+120")
        waitForText("+50")
        // Robolectric keeps the activity's window invisible, so Lottie holds the double-gold
        // animation until its drawable is visible, as it is on a device.
        val anim = double.requireView().findViewById<LottieAnimationView>(R.id.anim)
        waitUntil("double-gold animation") { anim.isShown }
        // The second argument, false, makes the drawable visible without restarting it.
        anim.drawable.setVisible(true, false)
        // Gold 400 + 50 once the coins have landed.
        waitForText("450", 20_000)
        // The first merch offer is polled until shown. Tapping it opens the market detail with a
        // String argument keyed by String's qualified name.
        val offer = double.requireView().findViewById<View>(R.id.reward_first)
        waitUntil("merch offers") { offer.isShown }
        offer.performClick()
        val detail = waitForScreen<RewardsMarketDetailFragment>()
        assertNotNull(detail.arguments?.getSerializable(String::class.qualifiedName))
    }

    @Test
    fun rewardShopNowOpensTheWineShopTab() {
        openMain()
        waitForScreen<ScansFragment>()
        // The activity's preferences under the same name and mode are the same store the context
        // writes to.
        activity.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).edit().putBoolean("show_scan_info", true).commit()
        scan(qr("hh-rose-2022"), wine = false)
        waitForScreen<RewardFragment>()
        waitForText("+70")
        // "Start shopping" switches to the wine shop, and the bar item is polled until it follows.
        click("Start shopping")
        waitForScreen<WineShopFragment>()
        waitUntil("wine shop tab checked") { navigation().selectedItemId == R.id.wine_shop }
    }

    @Test
    fun ratingARedeemedWineLeavesAReviewAndShowsTheReviewReward() {
        signIn()
        // One bottle is redeemed at the server before launch. With a redemption, the scans tab
        // opens as ScanRewardHistoryFragment instead of ScansFragment with its empty text.
        post("scan/redeem", """{"url":"${qr("sc-chard-2021")}","user_lat":37.7,"user_lon":-122.4}""")
        launch()
        waitForScreen<ScanRewardHistoryFragment>()
        waitForText("Silver Creek Chardonnay")
        waitForText("Earn +25 for leaving a review")
        click("Rate now")

        waitForScreen<RateWineFragment>()
        // Each of the four questions is rated 4 stars and then shows its answer label. The label
        // question also takes a written review, and the overall answer is followed by a recreate.
        for ((question, answer) in listOf(
            "overall" to "Very good", "taste" to "Delicious", "worth its price" to "Good value", "label" to "Beautiful"
        )) {
            waitForText(question)
            // The rating is set on the bar, then the test idles 100 ms so the answer label can
            // update before it is checked.
            byId<SvgRatingBar>(R.id.rate).rating = 4f
            idle(100)
            waitForText(answer)
            if (question == "label") type(R.id.review, "Crisp and bright")
            click("Next")
            // The device turns after the first answer; that answer is still sent.
            if (question == "overall") recreate()
        }

        waitForScreen<ReviewRewardFragment>()
        waitForText("Thanks for your feedback!")
        waitForText("You have been rewarded")
        // The server's single scan holds rating_left with both label and overall at 4. That shows
        // the answer given before the recreate was still sent.
        val rating = scanList().single().getAsJsonObject("rating_left")
        assertEquals(4, rating.get("rating_label").asInt)
        assertEquals(4, rating.get("rating_overall").asInt)
        // After the profile refresh (gold 400 + 25) the review screen leaves.
        waitUntil("review reward left", 15_000) { current<ReviewRewardFragment>() == null }
        waitForText("425")
    }

    @Test
    fun scansTabShowsTierProgressAndOpensTheMarketBadgesAndARedeemedWine() {
        signIn()
        post("scan/redeem", """{"url":"${qr("sc-chard-2021")}","user_lat":37.7,"user_lon":-122.4}""")
        launch()
        waitForScreen<ScanRewardHistoryFragment>()
        // Tier points 620 + 90 toward gold at 1500.
        waitForText("710 / 1500")

        // The gold container opens the rewards tab and the bar follows. Tapping the scans item
        // returns to the reward history.
        click(R.id.container_gold)
        waitForScreen<RewardsFragment>()
        waitUntil("rewards tab checked") { navigation().selectedItemId == R.id.reward }
        click(R.id.scan_history)
        waitForScreen<ScanRewardHistoryFragment>()

        click(R.id.container_silver)
        val badges = waitForScreen<BadgesFragment>()
        // The silver container opens badges with fromHistory set. Back through the dispatcher,
        // then idling, returns to the history.
        assertTrue(badges.fromHistory)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        waitForScreen<ScanRewardHistoryFragment>()
        // The redeemed wine's row opens its detail with the bottle uid from the seeded QR.
        click("Silver Creek Chardonnay")
        val detail = waitForScreen<WineShopDetailFragment>()
        val params = detail.arguments?.getSerializable(WineDetailParams::class.qualifiedName) as WineDetailParams
        assertEquals("sc-chard-2021", params.bottleUid)
    }

    @Test
    fun tierProgressRulesOfTheRewardAndScansViewModels() {
        // Seed levels: bronze 0, silver 500, gold 1500, platinum 3000; discounts 0/5/10/15.
        openMain()
        val prefs = KoinJavaComponent.get(SharedPreferencesManager::class.java)
        val api = KoinJavaComponent.get(Api::class.java)
        val repository = KoinJavaComponent.get(MainRepository::class.java)
        // The view models are built directly from Koin-provided dependencies, not through
        // fragments, so their pure tier methods can be called on the test thread.
        val reward = RewardViewModel(prefs, api, repository)
        val double = DoubleRewardViewModel(prefs, api)
        val scans = ScansViewModel(prefs, api, repository)
        val history = ScanRewardHistoryViewModel(api, prefs)

        // A threshold belongs to the higher tier.
        assertEquals(
            listOf(DiscountLevel.BRONZE, DiscountLevel.SILVER, DiscountLevel.SILVER, DiscountLevel.GOLD, DiscountLevel.PLATINUM),
            listOf(499, 500, 1499, 1500, 3000).map { reward.getDiscountLevel(it) }
        )
        // The discount is that of the tier the points fall in: 0, 5, 10 and 15 percent from bronze
        // up.
        assertEquals(listOf(0, 5, 10, 15), listOf(0, 500, 1500, 3000).map { reward.getDiscount(it) })
        // All three view models give the next tier's threshold, for example 620 → 1500. From 2999
        // upward the answer stays at 3000, the platinum threshold.
        for (levelMaxValue in listOf<(Int) -> Int>(scans::getLevelMaxValue, history::getLevelMaxValue, reward::getLevelMaxValue)) {
            assertEquals(listOf(500, 1500, 3000, 3000), listOf(499, 620, 2999, 3000).map(levelMaxValue))
        }
        // 720 lies in silver (500..1500), so the points into the tier are 720 - 500 = 220 and the
        // span is 1500 - 500 = 1000.
        assertEquals(220 to 1000, reward.getPoints(720) to reward.getPointsMaxValue(720))

        // The arc: bronze fills 0-30, silver 30-70, gold 70-100; platinum and beyond stay at 100.
        assertEquals(listOf(0, 15, 30, 50, 70, 100, 100), listOf(0, 250, 500, 1000, 1500, 3000, 5000).map { reward.getCurrentProgress(it) })
        // The bar: percent of the current tier, capped at 100.
        assertEquals(listOf(22, 50, 100), listOf(720, 2250, 5000).map { reward.getCurrentLinearProgress(it) })
        // The double-reward view model gives the same bar numbers.
        assertEquals(listOf(22, 50, 100), listOf(720, 2250, 5000).map { double.getCurrentProgress(it) })
    }

    @Test
    fun scanHistoryPagesThroughScannedBottlesAndOpensTheirDetail() {
        signIn()
        val wines = listOf(
            "sc-cab-2019", "sc-merlot-2020", "sc-chard-2021", "sc-zin-2018", "hh-pinot-2020", "hh-rose-2022",
            "hh-sauv-2022", "hh-pinot-res-2018", "sr-riesling-2021", "sr-brut-2017", "sr-icewine-2019"
        )
        // Eleven bottles are scanned at the server with scan/get, not redeemed. That is one more
        // than the ten-row first page, so the second page holds exactly one row.
        for (wine in wines) post("scan/get", """{"url":"${qr(wine)}","user_lat":37.7,"user_lon":-122.4}""")
        launch()
        waitForScreen<ScansFragment>()
        // The first page fails to load; asked again (as scrolling does), it comes.
        interceptNext("getScannedList")
        click("Scan history")
        val history = waitForScreen<ScanHistoryFragment>()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_scan)
        // getScans is called directly to retry after the failed first load, as a scroll would.
        history.viewModel.getScans()
        waitUntil("first page") { list.adapter?.itemCount == 10 }
        // Newest first: the last bottle scanned heads the list.
        waitForText("Stone Ridge Riesling Ice Wine")

        list.scrollToPosition(9)
        // Scrolls to the last row, then by 10,000 px, to reach the end and trigger the next page.
        // The count then grows from 10 to 11.
        list.scrollBy(0, 10_000)
        waitUntil("second page") { list.adapter?.itemCount == 11 }

        // Scrolls back to the top and idles so the newest row is laid out and can be clicked.
        list.scrollToPosition(0)
        idle()
        click("Stone Ridge Riesling Ice Wine")
        val detail = waitForScreen<WineShopDetailFragment>()
        val params = detail.arguments?.getSerializable(WineDetailParams::class.qualifiedName) as WineDetailParams
        assertEquals("sr-icewine-2019", params.bottleUid)
    }
}
