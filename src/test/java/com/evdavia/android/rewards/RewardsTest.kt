/*
 * Robolectric tests of the rewards tab: stored points and level, the badges screen, the merch
 * market and its detail with sizes, redeeming to a delivery address, and the paged redemption
 * history. A final test runs the badge view model's tier math directly. openRewardsTab then
 * openMarket form the usual path: sign in, launch, switch the bar to rewards, then enter the
 * market past its info sheet. After UI actions the tests read gold points and history straight
 * from the stub backend through get, so spending is checked against server state rather than only
 * the screen.
 */
package com.evdavia.android.rewards

import android.content.Context
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.evdavia.android.AppTest
import com.evdavia.android.MessageRepository
import com.evdavia.android.R
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.model.Message
import com.evdavia.android.model.DiscountLevel
import com.evdavia.android.ui.DialogAddresses
import com.evdavia.android.ui.main.MainFragment
import com.evdavia.android.ui.rewards.RewardsFragment
import com.evdavia.android.ui.rewards.badge.BadgesFragment
import com.evdavia.android.ui.rewards.badge.BadgesViewModel
import com.evdavia.android.ui.rewards.delivery.DeliveryFragment
import com.evdavia.android.ui.rewards.market.RewardMarketFragment
import com.evdavia.android.ui.rewards.market.RewardsHistoryFragment
import com.evdavia.android.ui.rewards.market.RewardsMarketDetailFragment
import com.evdavia.android.ui.scans.reward.ReviewRewardFragment
import com.evdavia.android.ui.settings.addresses.MyAddressesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import java.net.HttpURLConnection
import java.net.URL

class RewardsTest : AppTest() {

    /** A GET to the stub backend made by the test itself, with the stored token. */
    private fun get(path: String): JsonElement {
        // The bearer header is added only when a token is stored, so the call also works signed
        // out. The body is parsed as any JSON element.
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        storedToken()?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        return JsonParser.parseString(connection.inputStream.reader().readText())
    }

    /**
     * Reads gold points from account/index, the server-side record of what a redemption spent.
     */
    private fun serverGold() = get("account/index").asJsonObject["points_gold"].asInt

    /**
     * Reads the objects in the data array of the history's first page.
     */
    private fun serverHistory() = get("merches/history?page=1").asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    private fun text(id: Int) = byId<TextView>(id).text.toString()

    /** Signs the demo account in, starts the app and opens the rewards tab. */
    private fun openRewardsTab() {
        signIn()
        launch()
        waitForScreen<MainFragment>()
        // Setting selectedItemId runs the bar's item listener as a tap would, which switches to
        // the rewards tab.
        byId<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.reward
        waitForScreen<RewardsFragment>()
    }

    /** From the rewards tab into the market, past the first-visit info sheet. */
    private fun openMarket(): RewardMarketFragment {
        click(R.id.coins_gold)
        val market = waitForScreen<RewardMarketFragment>()
        click("Got it")
        // Waits until the adapter has items, so callers can click merch titles right away.
        waitUntil("the seed merch") { market.adapter.currentList.isNotEmpty() }
        return market
    }

    @Test
    fun rewardsTabShowsStoredPointsAndLevelAndOpensBadges() {
        openRewardsTab()
        // The signed-in account has 400 gold, and its 620 silver points put it at silver with a 5%
        // discount.
        waitUntil("gold coins") { text(R.id.total_count) == "400" }
        assertEquals("Silver", text(R.id.status))
        assertEquals("5% discount", text(R.id.discount))
        click(R.id.badge)
        waitForScreen<BadgesFragment>()
    }

    @Test
    fun badgesShowTierProgressAndDiscountsAndShopNowOpensTheShop() {
        openRewardsTab()
        click(R.id.badge)
        val badges = waitForScreen<BadgesFragment>()
        // 620 silver points: silver (500..1500), 120 of the 1000 to gold.
        assertEquals("Silver", badges.binding.title.text.toString())
        // 620 - 500 = 120 of silver's 1000-point span, which is 12 on the progress bar. The next
        // tier's discount is 10%.
        assertEquals("120/1000", text(R.id.balance_silver))
        assertEquals(12, byId<ProgressBar>(R.id.progress).progress)
        assertEquals("5%", text(R.id.current_level_discount))
        assertEquals("10%", text(R.id.new_level_discount))
        assertTrue(shows("Platinum") && shows("15% discount"))
        click(R.id.shop_now)
        // "Shop now" closes the badges screen and switches the bar to the wine shop. The test
        // polls until both hold.
        waitUntil("the wine shop tab") {
            current<BadgesFragment>() == null &&
                byId<BottomNavigationView>(R.id.navigation).selectedItemId == R.id.wine_shop
        }
    }

    @Test
    fun marketListsSeedMerchWithUserPointsAndOpensHistory() {
        openRewardsTab()
        // The first page fails to load; asked again (as scrolling does), it comes.
        interceptNext("getMerch")
        click(R.id.coins_gold)
        val market = waitForScreen<RewardMarketFragment>()
        click("Got it")
        // getMerch is called directly to retry after the failed first load.
        market.viewModel.getMerch()
        waitUntil("the seed merch") { market.adapter.currentList.isNotEmpty() }
        // The titles are listed in the order the server sends them.
        assertEquals(
            listOf("Evdavia Cap", "Evdavia T-shirt", "Waiter's Corkscrew", "Evdavia Hoodie"),
            market.adapter.currentList.map { it.title }
        )
        waitForText("Evdavia Cap")
        // The market header shows the same 400 gold as the rewards tab.
        assertEquals("400", text(R.id.balance))
        click(R.id.reward_history)
        waitForScreen<RewardsHistoryFragment>()
        // With nothing redeemed, the history shows its placeholder.
        waitUntil("the empty history") { byId<TextView>(R.id.placeholder).isShown }
    }

    @Test
    fun merchDetailShowsItemAndSizesAndRedeemOpensDelivery() {
        openRewardsTab()
        openMarket()
        click("Evdavia T-shirt")
        waitForScreen<RewardsMarketDetailFragment>()
        // This item costs 300 and offers four sizes. Redeem is enabled as soon as the screen
        // opens.
        waitForText("Redeem 300")
        assertTrue(listOf("S", "M", "L", "XL").all { size -> texts().contains(size) })
        assertTrue(byId<Button>(R.id.redeem).isEnabled)
        // The first size starts selected; picking another moves the selection.
        assertEquals("S", text(R.id.size_selected))
        click("XL")
        assertEquals("XL", text(R.id.size_selected))
        click(R.id.redeem)
        waitForScreen<DeliveryFragment>()
        waitForText("Dana Vine")
        // The delivery screen starts with the profile's default address, formatted as one line.
        assertTrue(shows("12 Vine St, San Francisco, CA 94103"))
    }

    @Test
    fun redeemingSizedItemToChosenDefaultAddressSpendsPointsAndShowsSuccess() {
        signIn()
        // A second address is added at the server before launch, so the address sheet offers two
        // choices.
        post("account/address/add", """{"full_name":"Sam Cork","phone_number":"+15555550111","address":"9 Barrel Rd",
            "city":"Portland","state_code":"OR","zipcode":"97201"}""")
        launch()
        waitForScreen<MainFragment>()
        byId<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.reward
        waitForScreen<RewardsFragment>()
        openMarket()
        click("Evdavia T-shirt")
        waitForText("Redeem 300")
        click("XL")
        click(R.id.redeem)
        val delivery = waitForScreen<DeliveryFragment>()
        waitForText("Dana Vine")
        // A pick in a sheet closed without Done changes nothing.
        click(R.id.btn_delivery)
        click("Sam Cork")
        fragments().filterIsInstance<DialogAddresses>().single().dismiss()
        idle()
        // The view model's default address is still the original one.
        assertEquals("Dana Vine", delivery.viewModel.addresses.value?.single { it.isDefault }?.fullName)
        // Choose the other address as the default in the address sheet.
        click(R.id.btn_delivery)
        click("Sam Cork")
        click(R.id.yes_done)
        // Done makes the picked address the default, and the delivery row is polled until it shows
        // it.
        waitUntil("the chosen address") { text(R.id.name) == "Sam Cork" }
        click(R.id.submit)
        waitForScreen<ReviewRewardFragment>()
        waitForText("Congratulations!")
        // 400 - 300 = 100 gold remain. The single history entry records the title, the XL size and
        // the chosen address as one line.
        assertEquals(100, serverGold())
        val redeemed = serverHistory().single()
        assertEquals("Evdavia T-shirt", redeemed["merch_title"].asString)
        assertEquals("XL", redeemed["size"].asString)
        assertEquals("9 Barrel Rd, Portland, OR 97201", redeemed["address"].asString)
    }

    @Test
    fun redeemWithNoDefaultAddressShowsSelectAddress() {
        signIn()
        // Deletes every address at the server, so the account has no default when the app starts.
        for (address in get("account/address/list").asJsonArray) {
            post("account/address/delete", """{"address_id":${address.asJsonObject["address_id"].asInt}}""")
        }
        launch()
        waitForScreen<MainFragment>()
        byId<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.reward
        waitForScreen<RewardsFragment>()
        openMarket()
        click("Waiter's Corkscrew")
        waitForText("Redeem 100")
        click(R.id.redeem)
        waitForScreen<DeliveryFragment>()
        // With no address, the delivery screen shows a select-address prompt.
        waitUntil("the address prompt") { byId<TextView>(R.id.select_address).isShown }
        click(R.id.submit)
        val messages = KoinContextHandler.get().get<MessageRepository>().message
        // Submitting with no address posts this error to MessageRepository and stays on the
        // delivery screen. The server keeps 400 gold and an empty history.
        waitUntil("the Select address message") { messages.value == Message("Select address", SnackbarState.ERROR) }
        assertTrue(current<DeliveryFragment>() != null)
        assertEquals(400, serverGold())
        assertTrue(serverHistory().isEmpty())
        // With no address at all, the address row leads to the addresses screen to add one.
        click(R.id.btn_delivery)
        waitForScreen<MyAddressesFragment>()
    }

    @Test
    fun historyListsRedeemedMerchPageByPage() {
        // A page size of 1 makes the two seeded redemptions span two history pages.
        pageSize(1)
        signIn()
        // Both redemptions go to the first listed address.
        val addressId = get("account/address/list").asJsonArray.first().asJsonObject["address_id"].asInt
        post("merches/m-cap/redeem", """{"address_id":$addressId}""")
        post("merches/m-corkscrew/redeem", """{"address_id":$addressId}""")
        launch()
        waitForScreen<MainFragment>()
        byId<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.reward
        waitForScreen<RewardsFragment>()
        openMarket()
        // The first page fails to load; asked again (as scrolling does), it comes; reaching its end
        // brings the second one (a page a redemption here).
        interceptNext("getMerchHistory")
        click(R.id.reward_history)
        val history = waitForScreen<RewardsHistoryFragment>()
        // getHistory is called directly to retry after the failed first load.
        history.viewModel.getHistory()
        // Two laid-out rows means both pages arrived. Both items show the Processing status, and
        // the placeholder stays hidden.
        waitUntil("both pages") { history.binding.list.childCount == 2 }
        assertTrue(shows("Evdavia Cap") && shows("Waiter's Corkscrew") && shows("Processing"))
        assertFalse(history.binding.placeholder.isShown)
    }

    @Test
    fun badgeLevelAndProgressAtTierBoundaries() {
        // Tier levels, discounts and a profile are written straight into preferences without
        // signing in. The view model is then built from Koin, so it reads only these values.
        context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).edit()
            .putString("init", """{"levels":{"bronze":0,"silver":500,"gold":1500,"platinum":3000},
                "discounts":{"bronze":0,"silver":5,"gold":10,"platinum":15}}""")
            .putString("profile", """{"email":"a@b.c","current_level":"silver","points_silver":620}""")
            .commit()
        val koin = KoinContextHandler.get()
        // The two koin.get() calls resolve by the constructor's parameter types.
        val vm = BadgesViewModel(koin.get(), koin.get())
        // Examples: 499 is bronze with 499/500 = 99.8%, expected as 99, so the percentage is
        // rounded down. 1499 is 999 of 1000 into silver. From 3000 up, progress stays 100,
        // getPoints returns the raw points and the span stays 3000, as the 9000 case shows.
        val cases = listOf(
            // points to (level, progress %, points into the tier, tier span)
            0 to Triple(DiscountLevel.BRONZE, 0, 0 to 500),
            499 to Triple(DiscountLevel.BRONZE, 99, 499 to 500),
            500 to Triple(DiscountLevel.SILVER, 0, 0 to 1000),
            1499 to Triple(DiscountLevel.SILVER, 99, 999 to 1000),
            1500 to Triple(DiscountLevel.GOLD, 0, 0 to 1500),
            2999 to Triple(DiscountLevel.GOLD, 99, 1499 to 1500),
            3000 to Triple(DiscountLevel.PLATINUM, 100, 3000 to 3000),
            9000 to Triple(DiscountLevel.PLATINUM, 100, 9000 to 3000),
        )
        for ((points, expected) in cases) {
            assertEquals("level at $points", expected.first, vm.getDiscountLevel(points))
            assertEquals("progress at $points", expected.second, vm.getCurrentProgress(points))
            assertEquals("points at $points", expected.third, vm.getPoints(points) to vm.getPointsMaxValue(points))
        }
        // The stored profile's points are the default.
        assertEquals(DiscountLevel.SILVER, vm.getDiscountLevel())
        assertEquals(12, vm.getCurrentProgress())
        // No score is the bottom tier.
        assertEquals(DiscountLevel.BRONZE, vm.getDiscountLevel(null))
    }
}
