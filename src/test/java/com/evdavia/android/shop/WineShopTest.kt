/*
 * Robolectric tests that drive the wine shop screens, from the product list and filters through
 * detail, reviews, winery, cart and checkout, and check what the app shows against what the test
 * server holds. Each test signs in and then opens the shop tab through openShop. It taps and types
 * through the AppTest helpers and waits for screens, text or adapter contents, because the server
 * calls finish off the main flow. Server state is read directly with get and post, using the token
 * the app stored, so assertions compare the UI with the server's own answers rather than
 * hard-coded totals. interceptNext makes the next named call fail, or holds its answer until a
 * CompletableDeferred completes, which lets tests exercise retries and late answers.
 */
package com.evdavia.android.shop

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.AppTest
import com.evdavia.android.MessageRepository
import com.evdavia.android.R
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.model.FilterRequest
import com.evdavia.android.model.OrderParams
import com.evdavia.android.navigation.Screens
import com.evdavia.android.ui.DialogAddresses
import com.evdavia.android.ui.main.MainFragment
import com.evdavia.android.ui.settings.order.detail.OrderDetailFragment
import com.evdavia.android.ui.wine_shop.FilterFragment
import com.evdavia.android.ui.wine_shop.FilterRepository
import com.evdavia.android.ui.wine_shop.WineShopFragment
import com.evdavia.android.ui.wine_shop.cart.CartFragment
import com.evdavia.android.ui.wine_shop.checkout.CheckoutFragment
import com.evdavia.android.ui.wine_shop.checkout.IframeFragment
import com.evdavia.android.ui.wine_shop.checkout.SuccessFragment
import com.evdavia.android.ui.wine_shop.detail.ReviewsFragment
import com.evdavia.android.ui.wine_shop.detail.WineShopDetailFragment
import com.evdavia.android.ui.wine_shop.winery.WineryFragment
import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.RangeSlider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Shop list, filters, wine detail, reviews, winery, cart, checkout. */
class WineShopTest : AppTest() {

    // ---- helpers

    /** Signed in, the app started, the wine shop tab open with the seed's 15 wines listed (or [wines]). */
    private fun openShop(wines: Int = 15): WineShopFragment {
        // Signing in comes before launch, so the app starts already signed in. MainFragment must
        // be on screen before the bottom navigation exists and its selected item can be set.
        signIn()
        launch()
        waitForScreen<MainFragment>()
        // Setting selectedItemId runs the same selection listener as a tap, so this switches to
        // the shop tab without a click.
        byId<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.wine_shop
        val shop = waitForScreen<WineShopFragment>()
        // Tests that fail or hold the first page pass wines = 0, so this wait succeeds at once on
        // the empty list.
        waitUntil("the seed's wines") { listed(R.id.wines).size == wines }
        return shop
    }

    /** The names of the wines a wine grid (shop or winery) holds. */
    private fun listed(id: Int): List<String> =
        adapterItems<Any>(id).map { it.javaClass.getMethod("getWineName").invoke(it) as String }

    /**
     * The cast is unchecked because the adapter's type arguments are erased. listed reads each
     * item's wine name reflectively, so the helper works for both the shop grid and the winery
     * grid without naming their item classes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> adapterItems(id: Int): List<T> =
        (byId<RecyclerView>(id).adapter as androidx.recyclerview.widget.ListAdapter<T, *>).currentList

    /**
     * Sends a plain GET to the test server with the app's stored bearer token and parses the whole
     * body as one JSON object. The path is appended directly to baseUrl. An error status makes
     * inputStream throw, which fails the test at the call.
     */
    private fun get(path: String): JsonObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer ${storedToken()}")
        return Gson().fromJson(connection.inputStream.reader().readText(), JsonObject::class.java)
    }

    /**
     * The live server cart, read fresh on each call, so assertions see changes made through the
     * UI.
     */
    private fun serverCart(): JsonObject = get("shop/cart")

    /**
     * Formats summary.total with the same formatPrice extension the app uses, so comparing strings
     * checks both the amount and its formatting.
     */
    private fun serverTotal(): String = serverCart().getAsJsonObject("summary").get("total").asDouble.formatPrice()

    /**
     * Reads a view's current text once; callers that need a value the app sets later wrap it in
     * waitUntil.
     */
    private fun text(id: Int): String = byId<TextView>(id).text.toString()

    /**
     * Each post adds one bottle, so times = 2 puts two of the same wine in the cart.
     */
    private fun addToServerCart(uid: String, times: Int = 1) = repeat(times) {
        post("shop/add-to-cart", """{"wine_bottle_uid":"$uid"}""")
    }

    /**
     * waitForScreen takes its type from the return type, so this waits for the CartFragment.
     */
    private fun openCartFromShop(): CartFragment {
        click(R.id.cart)
        return waitForScreen()
    }

    // ---- shop list

    @Test
    fun searchNarrowsTheListToTheMatchingWines() {
        // Uses the default of 15 wines, so the list is known to be full before the search narrows
        // it.
        openShop()
        type(R.id.search, "pinot")
        // Three seed wines contain "pinot" in their names, regardless of letter case.
        waitUntil("the pinot wines") { listed(R.id.wines).size == 3 }
        assertEquals(
            setOf("Harbor Hill Pinot Noir", "Harbor Hill Rose of Pinot", "Harbor Hill Reserve Pinot Noir"),
            listed(R.id.wines).toSet()
        )
        // The adapter list can update before rows are drawn; this waits until a row is actually
        // shown.
        waitForText("Harbor Hill Pinot Noir")
        // A term that matches nothing must switch the list to its empty placeholder.
        type(R.id.search, "zzz")
        waitUntil("the empty placeholder") { shows("No wines found") }
    }

    @Test
    fun searchWhileTheFirstPageLoadsListsOnlyTheMatches() {
        // The deferred holds the first page's answer until the test completes it.
        val firstPage = CompletableDeferred<Unit>()
        interceptNext("getShopList", firstPage)
        val shop = openShop(wines = 0)
        // Setting the view model's search directly starts a new query while the held first page is
        // still outstanding.
        shop.viewModel.search = "pinot"
        waitUntil("the pinot wines") { listed(R.id.wines).size == 3 }
        // The first page's answer comes after the search: it no longer joins the list.
        firstPage.complete(Unit)
        // Gives the late first page time to arrive; the count staying at 3 shows its answer was
        // dropped.
        idle(1000)
        assertEquals(3, listed(R.id.wines).size)
    }

    @Test
    fun shopOpensWithoutStoredInitData() {
        // The init call fails, so the shop must still open and offer the filter screen without
        // init data.
        interceptNext("init")
        openShop()
        click(R.id.filter)
        waitForScreen<FilterFragment>()
    }

    @Test
    fun filterScreenNarrowsTheListAndClearRestoresIt() {
        openShop()
        click(R.id.filter)
        waitForScreen<FilterFragment>()
        click("Red")
        click("Corked")
        // The slider is set directly rather than dragged; idle then lets its change listener
        // update the chosen range.
        byId<RangeSlider>(R.id.slider_price).values = listOf(30f, 60f)
        idle()
        click("Show results")

        // The request carries only the chosen ids and the price bounds as whole dollars.
        val request: FilterRequest = KoinJavaComponent.get(FilterRepository::class.java).filters.value!!
        // Each chosen option becomes a one-element id list, untouched grape types stay empty, and
        // the slider's floats 30f and 60f arrive as the whole numbers 30 and 60.
        assertEquals(listOf(1), request.wineTypes)
        assertEquals(listOf(1), request.capTypes)
        assertEquals(emptyList<Int>(), request.grapeTypes)
        assertEquals(30, request.priceStart)
        assertEquals(60, request.priceEnd)

        // The list is what the server answers for that request: red, corked, $30-$60.
        waitForScreen<WineShopFragment>()
        // The expected list comes from the server for the same request, so the test does not
        // depend on which seed wines match.
        val expected = post("shop/list", Gson().toJson(request)).getAsJsonArray("data")
            .map { it.asJsonObject.get("wine_name").asString }
        // At least one but fewer than all 15 wines, so the filter truly narrowed the list.
        assertTrue(expected.size in 1..14)
        waitUntil("the filtered list") { listed(R.id.wines) == expected }
        // Three choices were made: Red, Corked and a narrowed price range.
        assertEquals("3", text(R.id.badge_filter))

        // Reopened, the screen keeps the choices; clear drops them and the full list returns.
        click(R.id.filter)
        waitForScreen<FilterFragment>()
        assertEquals("$30 - $60", text(R.id.price))
        click(R.id.clear)
        // Clear resets the slider to its full bounds before the screen closes.
        assertEquals("$0 - $500", text(R.id.price))
        click(R.id.close)
        waitForScreen<WineShopFragment>()
        waitUntil("the full list") { listed(R.id.wines).size == 15 }
        // With no filters the badge view is removed, not just left empty.
        assertFalse(views().any { it.id == R.id.badge_filter })
    }

    @Test
    fun pagingStopsAtTheLastPageAndRefreshStartsOver() {
        // The first page fails to load; asked again (as scrolling does), it comes.
        interceptNext("getShopList")
        // The first load fails, so the shop opens empty.
        val shop = openShop(wines = 0)
        val viewModel = shop.viewModel
        // Calling getShopList by hand repeats the request, as a scroll to the end would.
        viewModel.getShopList()
        waitUntil("the seed's wines") { listed(R.id.wines).size == 15 }
        // 15 wines fit the first page of 20, so that page is the last one.
        assertEquals(1, viewModel.page)
        assertTrue(viewModel.pagingStopped)
        byId<RecyclerView>(R.id.wines).scrollToPosition(14)
        // Even scrolled to the last row, a further request fetches nothing and adds nothing.
        viewModel.getShopList()
        idle(1000)
        assertEquals(1, viewModel.page)
        assertEquals(15, listed(R.id.wines).size)
        // A refresh asks for page 1 again and replaces the list rather than appending to it.
        viewModel.refreshShopList()
        idle(1000)
        // The refresh replaced the list: still 15 wines on page 1, not 30.
        assertEquals(1, viewModel.page)
        assertEquals(15, listed(R.id.wines).size)
    }

    @Test
    fun addressSheetSetsTheDefaultAddressAndTierInfoOpens() {
        signIn()
        // Adds a second address on the server before the app starts, so the sheet lists two.
        post(
            "account/address/add",
            """{"full_name":"Dana Demo","phone_number":"+12125550123","address":"9 Hudson St","address2":"",
               |"city":"New York","state_code":"NY","zipcode":"10013","country":"US"}""".trimMargin()
        )
        val shop = openShop()
        // Adding an address does not make it the default; the seeded default is still shown.
        waitUntil("the default address") { text(R.id.location).contains("12 Vine St") }
        waitUntil("the addresses") { shop.viewModel.addressesLive.value?.size == 2 }
        // A sheet open when the device turns closes (it has lost its list); a new tap opens it.
        click(R.id.location)
        waitForText("9 Hudson St")
        // Recreating the activity stands in for turning the device; the sheet must not come back
        // without its list.
        recreate()
        assertTrue(fragments().none { it is DialogAddresses })
        click(R.id.location)
        click("9 Hudson St")
        click("Done")
        waitUntil("the new default address") { text(R.id.location).contains("9 Hudson St") }
        // The server's default address is now the one picked in the sheet, identified by its full
        // name.
        val defaultAddress = get("account/index").getAsJsonObject("default_address")
        assertEquals("Dana Demo", defaultAddress.get("full_name").asString)

        // The tier info dialog opens from its button and closes with its own button.
        click(R.id.tier_system)
        waitForText("Tier system")
        click("Got it")
    }

    // ---- detail, reviews, winery

    @Test
    fun detailShowsTheTappedWineWithItsReviewsPreview() {
        openShop()
        click("Silver Creek Cabernet Sauvignon")
        waitForScreen<WineShopDetailFragment>()
        waitForText("Silver Creek Cellars")
        assertEquals("Silver Creek Cabernet Sauvignon", text(R.id.wine_name))
        // The review count label and vintage come from the tapped wine's detail.
        assertEquals("4 Reviews", text(R.id.reviews))
        assertEquals("2019", text(R.id.year))
        // Four reviews: three are previewed and "show all" is offered.
        assertEquals(3, byId<RecyclerView>(R.id.review_list).adapter!!.itemCount)
        assertTrue(shows("Show all"))
    }

    @Test
    fun reviewsListShowsEveryReviewWithTheBottleAndTotal() {
        openShop()
        click("Silver Creek Cabernet Sauvignon")
        waitForScreen<WineShopDetailFragment>()
        // The first page fails to load; asked again (as scrolling does), it comes.
        interceptNext("getReviews")
        click("Show all")
        // Asks for the wine's reviews again by its uid after the failed first load.
        waitForScreen<ReviewsFragment>().viewModel.getReviews("sc-cab-2019")
        waitForText("(4 Reviews)")
        // All four reviews are listed here, against the three shown as a preview on the detail
        // screen.
        waitUntil("4 reviews") { byId<RecyclerView>(R.id.detail_reviews).adapter!!.itemCount == 4 }
        assertTrue(shows("Silver Creek Cabernet Sauvignon"))
    }

    @Test
    fun wineryPageListsItsWinesSearchesAndOpensDetail() {
        openShop()
        click("Silver Creek Cabernet Sauvignon")
        waitForScreen<WineShopDetailFragment>()
        click("View winery")
        waitForScreen<WineryFragment>()
        waitForText("Silver Creek Cellars")
        // The winery has four wines, all named with its prefix.
        waitUntil("the winery's 4 wines") { listed(R.id.rv_wines).size == 4 }
        assertTrue(listed(R.id.rv_wines).all { it.startsWith("Silver Creek") })
        type(R.id.search, "merlot")
        waitUntil("the merlot") { listed(R.id.rv_wines) == listOf("Silver Creek Merlot") }
        click("Silver Creek Merlot")
        // The Cabernet detail (2019) is still on the back stack, so the year 2020 shows that the
        // detail for the tapped Merlot has loaded.
        waitUntil("the merlot's detail") { current<WineShopDetailFragment>() != null && shows("Silver Creek Merlot") && text(R.id.year) == "2020" }
    }

    @Test
    fun wineryPageThatFailedOrWasOvertakenBySearchListsTheRightWines() {
        openShop()
        click("Silver Creek Cabernet Sauvignon")
        waitForScreen<WineShopDetailFragment>()
        // The first page fails to load; asked again (as scrolling does), it comes.
        interceptNext("getWineryItems")
        click("View winery")
        // Retries the winery's first page after the failed load.
        waitForScreen<WineryFragment>().viewModel.getWines()
        waitUntil("the winery's 4 wines") { listed(R.id.rv_wines).size == 4 }
        // Going back returns to the wine detail, so the winery screen opens fresh for the second
        // half.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        // A search made while the first page loads: that page's late answer doesn't join the list.
        val firstPage = CompletableDeferred<Unit>()
        // This time the first page is held rather than failed.
        interceptNext("getWineryItems", firstPage)
        click("View winery")
        waitForScreen<WineryFragment>()
        type(R.id.search, "merlot")
        waitUntil("the merlot") { listed(R.id.rv_wines) == listOf("Silver Creek Merlot") }
        // The late first page is released after the search has already listed its single match.
        firstPage.complete(Unit)
        idle(1000)
        assertEquals(listOf("Silver Creek Merlot"), listed(R.id.rv_wines))
    }

    // ---- cart

    @Test
    fun addToCartFromDetailShowsTheCartWithTheServersTotals() {
        openShop()
        click("Silver Creek Cabernet Sauvignon")
        waitForScreen<WineShopDetailFragment>()
        waitForText("Silver Creek Cellars")
        click("Add to cart")
        // Adding from the detail moves straight to the cart screen.
        waitForScreen<CartFragment>()
        waitForText("Silver Creek Cabernet Sauvignon")
        // One wine means one winery group on the server.
        val cart = serverCart()
        assertEquals(1, cart.getAsJsonArray("wineries").size())
        waitUntil("the server's total") { text(R.id.total) == serverTotal() }
        // Points show the server's gold coins with a leading plus sign.
        assertEquals("+${cart.getAsJsonObject("coins").get("gold").asInt}", text(R.id.points))
        // One bottle stays under the winery's minimum, so checkout is not offered yet.
        assertFalse(byId<TextView>(R.id.checkout).isEnabled)
    }

    /** The cart row (item_cart_wine) of the wine named [name]. */
    private fun cartRow(name: String): View {
        // Takes the first name view whose text matches, so the row must be on screen and its name
        // unique among shown views; it then climbs parents until it reaches the direct child of
        // the RecyclerView, which is the row.
        var view: View = views().first { it.id == R.id.name && (it as TextView).text.toString() == name }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun rowText(name: String, id: Int): String = cartRow(name).findViewById<TextView>(id).text.toString()

    private fun clickInRow(name: String, id: Int) {
        // The click runs on the row's own view, and idle lets its work and redraw finish before
        // the next step reads the row.
        cartRow(name).findViewById<View>(id).performClick()
        idle()
    }

    /** The footer's "Coins you earn", not a row's coin badge of the same id. */
    private fun footerCoins(): String = byId<View>(R.id.container_coins).findViewById<TextView>(R.id.points).text.toString()

    /**
     * Formatted like the footer's text, so the two strings compare directly.
     */
    private fun serverCoins(): String = "+${serverCart().getAsJsonObject("coins").get("gold").asInt}"

    @Test
    fun cartQuantityChangeAndRemove() {
        signIn()
        // Both wines are put in the server cart before the app starts, so the profile reports an
        // open cart.
        addToServerCart("hh-pinot-2020")
        addToServerCart("hh-rose-2022")
        openShop()
        // The profile says there is an open cart: the badge shows.
        waitUntil("the cart badge") { views().any { it.id == R.id.badge_cart } }
        openCartFromShop()
        waitForText("Harbor Hill Pinot Noir")
        waitForText("Harbor Hill Rose of Pinot")
        assertEquals("1", rowText("Harbor Hill Pinot Noir", R.id.bottle_count))
        clickInRow("Harbor Hill Pinot Noir", R.id.plus)
        waitUntil("two bottles") { rowText("Harbor Hill Pinot Noir", R.id.bottle_count) == "2" }
        // The plus button changed the quantity on the server, not only on screen.
        assertEquals(2, serverCart().getAsJsonArray("wineries").flatMap { it.asJsonObject.getAsJsonArray("items") }
            .first { it.asJsonObject.get("wine_bottle_uid").asString == "hh-pinot-2020" }.asJsonObject.get("qty").asInt)
        waitUntil("the server's new total") { text(R.id.total) == serverTotal() }
        waitUntil("the server's coins in the footer") { footerCoins() == serverCoins() }
        // Each row shows its own coin badge, separate from the footer total.
        assertEquals("+20", rowText("Harbor Hill Pinot Noir", R.id.points))
        assertEquals("+5", rowText("Harbor Hill Rose of Pinot", R.id.points))
        clickInRow("Harbor Hill Pinot Noir", R.id.minus)
        waitUntil("one bottle") { rowText("Harbor Hill Pinot Noir", R.id.bottle_count) == "1" }

        clickInRow("Harbor Hill Pinot Noir", R.id.delete)
        waitUntil("the wine's row removed") { views().none { it.id == R.id.name && (it as TextView).text == "Harbor Hill Pinot Noir" } }
        // After the delete, only the remaining wine's coins are left in the footer, and they match
        // the server.
        waitUntil("the server's coins in the footer") { footerCoins() == serverCoins() && footerCoins() == "+5" }
        assertEquals("+5", rowText("Harbor Hill Rose of Pinot", R.id.points))
        clickInRow("Harbor Hill Rose of Pinot", R.id.delete)
        waitForText("Your cart is empty")
        // Deleting the last row empties the server cart as well.
        assertEquals(0, serverCart().getAsJsonArray("wineries").size())
        click("Shop now")
        waitForScreen<WineShopFragment>()
        // Leaving an empty cart removes the shop's cart badge.
        waitUntil("no cart badge") { views().none { it.id == R.id.badge_cart } }
    }

    @Test
    fun recommendationAndWineryAddsComeBackToTheSameCart() {
        signIn()
        addToServerCart("hh-pinot-2020")
        openShop()
        openCartFromShop()
        // One bottle is under Harbor Hill's minimum: its best-rated other wines are recommended.
        waitForText("Recommended")
        // Taps the first recommendation's Add button.
        click("Add")
        waitUntil("the recommended wine in the cart") { serverCartNames().size == 2 }
        waitUntil("both wines listed") { serverCartNames().all { shows(it) } }

        // From the cart: winery -> another wine's detail -> add, and back to the cart it came from.
        click("View winery")
        waitForScreen<WineryFragment>()
        waitUntil("the winery's wines") { listed(R.id.rv_wines).size == 4 }
        // Picks a winery wine not already in the cart, so adding it makes three.
        val third = listed(R.id.rv_wines).first { it !in serverCartNames() }
        // Scrolls its row into view so the click by text can find it.
        byId<RecyclerView>(R.id.rv_wines).scrollToPosition(listed(R.id.rv_wines).indexOf(third))
        click(third)
        waitForScreen<WineShopDetailFragment>()
        waitForText("Harbor Hill Vineyards")
        click("Add to cart")
        waitForScreen<CartFragment>()
        waitForText(third)
        assertEquals(3, serverCartNames().size)
        // The add returned to the existing cart instead of stacking a new one: one CartFragment
        // and one back stack entry.
        assertEquals(1, fragments().filterIsInstance<CartFragment>().size)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    private fun serverCartNames(): List<String> = serverCart().getAsJsonArray("wineries").flatMap { winery ->
        winery.asJsonObject.getAsJsonArray("items").map { it.asJsonObject.get("wine_bottle_name").asString }
    }

    // ---- checkout

    private fun openCheckout(): CheckoutFragment {
        signIn()
        // Two bottles of one wine meet the winery's minimum, so checkout becomes available.
        addToServerCart("sc-cab-2019", times = 2)
        openShop()
        openCartFromShop()
        waitUntil("checkout offered") { byId<TextView>(R.id.checkout).isEnabled }
        click(R.id.checkout)
        val checkout = waitForScreen<CheckoutFragment>()
        // The pay button carries the server's total.
        waitUntil("the pay button") { text(R.id.pay) == "Pay ${serverTotal()}" }
        assertTrue(text(R.id.address).contains("12 Vine St"))
        return checkout
    }

    @Test
    fun checkoutUnpaidLeavesTheCartAsItWas() {
        openCheckout()
        // The cart is captured before paying, so its contents can be compared after the cancelled
        // payment.
        val before = serverCart()
        click(R.id.pay)
        // The stand-in answers Canceled: the app says so (through the message channel) and stays.
        val messages = KoinJavaComponent.get(MessageRepository::class.java).message
        // The cancel is reported through the shared message repository, not on a new screen.
        waitUntil("the unpaid message") { messages.value?.message == "Payment cancel" }
        assertTrue(current<CheckoutFragment>() != null)
        val after = serverCart()
        assertEquals(before.getAsJsonArray("wineries"), after.getAsJsonArray("wineries"))
        // No order was created.
        assertEquals(0, get("orders?page=1").getAsJsonArray("data").size())
    }

    @Test
    fun checkoutPaidConfirmsAndShowsTheOrder() {
        openCheckout()
        // Makes the next payment sheet result Completed instead of Canceled.
        PaymentSheet.answerNext(PaymentSheetResult.Completed)
        click(R.id.pay)
        waitForScreen<SuccessFragment>()
        waitForText("Thank you for your order!")
        // The success screen moves on to the order detail by itself, so this wait gets a longer
        // timeout.
        val order = waitForScreen<OrderDetailFragment>(timeoutMs = 15_000)
        val orders = get("orders?page=1").getAsJsonArray("data")
        assertEquals(1, orders.size())
        // The order screen's arguments hold its params under OrderParams' qualified class name;
        // the id must match the server's only order.
        val params = order.requireArguments().getSerializable(OrderParams::class.qualifiedName) as OrderParams
        assertEquals(orders[0].asJsonObject.get("id").asInt, params.orderId)
        assertEquals(0, serverCart().getAsJsonArray("wineries").size())
    }

    @Test
    fun iframePageReportsSuccessOnlyForThePaymentSuccessAddress() {
        openShop()
        val screens = KoinJavaComponent.get(Screens::class.java)
        val appRouter = KoinJavaComponent.get(Router::class.java, named("cicerone_app_router"))
        // Opens the payment page directly through the app router with its URL and order id.
        appRouter.navigateTo(screens.openIframe("https://checkout.example/pay/7" to 7))
        waitForScreen<IframeFragment>()
        val client = shadowOf(byId<WebView>(R.id.web_view)).webViewClient
        // Neither a failed path nor a success path over plain http counts as success.
        client.onPageStarted(byId(R.id.web_view), "https://checkout.example/payment/failed", null)
        client.onPageStarted(byId(R.id.web_view), "http://checkout.example/payment/success", null)
        idle(500)
        assertEquals(null, current<SuccessFragment>())
        // Only the https success path, here with a query string, leads to the success screen.
        client.onPageStarted(byId(R.id.web_view), "https://checkout.example/payment/success?order=7", null)
        waitForScreen<SuccessFragment>()
    }
}
