/*
 * Robolectric tests of the settings tab and the screens it opens: profile, addresses with their
 * form rules, orders with paging and detail, payment methods, contact support, terms and privacy,
 * log out and account deletion. Most tests start from openSettings; others seed server state
 * first, such as placing orders through placeOrder or deleting an address, and then launch.
 * Assertions check both what the screen shows and the stored profile and token read through
 * SharedPreferencesManager. pickState and input wrap widget calls with short idles so the form's
 * validation runs before the next assertion.
 */
package com.evdavia.android.settings

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.AppTest
import com.evdavia.android.MessageRepository
import com.evdavia.android.R
import com.evdavia.android.custom.Input
import com.evdavia.android.databinding.ItemDetailOrderBinding
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.manager.SharedPreferencesManager
import com.evdavia.android.model.Message
import com.evdavia.android.model.OrderParams
import com.evdavia.android.navigation.Screens
import com.evdavia.android.ui.auth.signIn.SignInFragment
import com.evdavia.android.ui.register.CreateProfileFragment
import com.evdavia.android.ui.settings.SettingsFragment
import com.evdavia.android.ui.settings.account.ProfileFragment
import com.evdavia.android.ui.settings.addresses.AddNewAddressFragment
import com.evdavia.android.ui.settings.addresses.MyAddressesFragment
import com.evdavia.android.ui.settings.contact_us.ContactUsFragment
import com.evdavia.android.ui.settings.order.OrdersFragment
import com.evdavia.android.ui.settings.order.detail.OrderDetailFragment
import com.evdavia.android.ui.settings.order.detail.OrderWineAdapter
import com.evdavia.android.ui.settings.payment.PaymentMethodFragment
import com.evdavia.android.ui.settings.terms.PrivacyFragment
import com.evdavia.android.ui.settings.terms.TermsFragment
import com.evdavia.android.ui.wine_shop.WineShopFragment
import com.github.terrakok.cicerone.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.named
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {

    /**
     * The getter resolves SharedPreferencesManager from Koin on every read rather than holding one
     * instance.
     */
    private val prefs get() = KoinContextHandler.get().get<SharedPreferencesManager>()

    /** Signed in as the demo account, the app started and the settings tab open. */
    private fun openSettings(): SettingsFragment {
        signIn()
        launch()
        click(R.id.setting)
        // The screen type is taken from the return type.
        return waitForScreen()
    }

    private fun back() {
        // Goes back through the dispatcher, then idles so the pop finishes before the next step.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Orders [wines] (a bottle each) at the server, as the shop's checkout does; answers the order id. */
    private fun placeOrder(vararg wines: String = arrayOf("sc-cab-2019", "sc-cab-2019")): Int {
        // Adds each bottle to the cart and takes order_uid from the last answer, which the confirm
        // call needs. By default the order is two bottles of one wine.
        val uid = wines.map { post("shop/add-to-cart", """{"wine_bottle_uid":"$it"}""") }.last().get("order_uid").asString
        // Confirming answers the order_id that the orders list shows as "Order #id".
        return post("shop/confirm/$uid", "{}").get("order_id").asInt
    }

    private fun input(id: Int, text: String) {
        // Sets the custom Input's text, then idles 100 ms so the form's listeners update the save
        // button and errors.
        byId<Input>(id).text = text
        idle(100)
    }

    /** Picks [name] from the state field's list, as a tap on the field and on the row does. */
    private fun pickState(name: String) {
        // The state field's edit text is an AutoCompleteTextView. Clicking it opens a dropdown,
        // and the last ListView on screen is taken as that dropdown.
        val box = byId<Input>(R.id.states).editText as AutoCompleteTextView
        box.performClick()
        idle()
        val list = views().filterIsInstance<ListView>().last()
        // Finds the first row whose TextView text equals name. first throws if no row matches,
        // which fails the test.
        val position = (0 until list.adapter.count).first { list.adapter.getView(it, null, list).let { v -> (v as android.widget.TextView).text == name } }
        // performItemClick selects the row the same way a tap does.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    /** Fills the new-address form but the name (a valid phone number, a New York address). */
    private fun fillAddress() {
        // The phone takes ten digits with no country code, the form the validation test shows is
        // accepted.
        type(R.id.input_phone_number, "2125550188")
        input(R.id.address1, "221 Hudson St")
        input(R.id.address2, "Apt 4")
        input(R.id.city, "New York")
        pickState("New York")
        input(R.id.zip, "10013")
    }

    @Test
    fun settingsShowsTheNameAndTheProfileOpensEditing() {
        openSettings()
        waitForText("Dana Vine")
        click("Account information")
        waitForScreen<ProfileFragment>()
        waitForText("Dana")
        assertTrue(shows("Vine"))
        assertTrue(shows("Female"))
        assertTrue(shows("Mar/05/1990"))
        click("Edit")
        val edit = waitForScreen<CreateProfileFragment>()
        // The profile editor is opened with true under Boolean's qualified name.
        assertEquals(true, edit.requireArguments().getSerializable(Boolean::class.qualifiedName))
    }

    @Test
    fun addedAddressIsListedAndDefaultThenRemovedThroughItsOptions() {
        openSettings()
        click("Addresses")
        waitForScreen<MyAddressesFragment>()
        waitForText("12 Vine St")
        click("Add address")
        waitForScreen<AddNewAddressFragment>()
        input(R.id.full_name, "Sam Cork")
        fillAddress()
        // Ticking the default box makes the new address the default in the stored profile, which
        // the test then polls for.
        byId<android.widget.CheckBox>(R.id.default_address).isChecked = true
        click("Save")
        waitForScreen<MyAddressesFragment>()
        waitForText("221 Hudson St")
        assertTrue(shows("New York, NY, 10013"))
        waitUntil("the new default address in the stored profile") { prefs.profile?.defaultAddress?.address == "221 Hudson St" }
        // Picking "New York" from the list stores the state code NY.
        assertEquals("NY", prefs.profile?.defaultAddress?.stateCode)

        // The old address is no longer the default: its options set it back.
        click("More")
        click("Set as default")
        waitUntil("the old default back") { prefs.profile?.defaultAddress?.address == "12 Vine St" }
        // Now the new one has options, and removing it drops it from the list.
        click("More")
        click("Remove")
        waitUntil("the removed address gone") { !shows("221 Hudson St") }
        assertTrue(shows("12 Vine St"))
    }

    @Test
    fun addressAddedFromTheScanPopupShowsTheCongratsPopupInTheMainFlow() {
        signIn()
        // Reads the default address id from the profile stored at sign-in and deletes it at the
        // server. The test then signs in a second time before launching.
        val stored = context.getSharedPreferences("shared_preferences", android.content.Context.MODE_PRIVATE).getString("profile", null)!!
        val addressId = com.google.gson.JsonParser.parseString(stored).asJsonObject.getAsJsonObject("default_address").get("address_id").asInt
        post("account/address/delete", """{"address_id":$addressId}""")
        signIn()
        launch()
        click(R.id.scan)
        click("Add address")
        waitForScreen<AddNewAddressFragment>()
        // Only the other fields are filled, since the name field comes prefilled from the profile.
        fillAddress()
        click("Save")
        waitForText("Address added!")
        // The address saved from the scan popup becomes the stored default.
        assertEquals("221 Hudson St", prefs.profile?.defaultAddress?.address)
    }

    @Test
    fun addressFormSavesOnlyWhenEveryFieldIsFilledAndThePhoneHasTenDigits() {
        openSettings()
        click("Addresses")
        click("Add address")
        waitForScreen<AddNewAddressFragment>()
        val save = byId<Button>(R.id.button_save)
        // The name and region fields open prefilled.
        assertEquals("Dana Vine", byId<Input>(R.id.full_name).text.toString())
        assertEquals("United States", byId<Input>(R.id.region).text.toString())
        input(R.id.address1, "221 Hudson St")
        input(R.id.address2, "Apt 4")
        input(R.id.city, "New York")
        pickState("New York")
        input(R.id.zip, "10013")
        // A number written with the country code and spaces is rejected: save stays off and the
        // phone error is shown. Ten bare digits enable save and clear the error.
        type(R.id.input_phone_number, "+1 212 555 0188")
        assertFalse(save.isEnabled)
        assertEquals(context.getString(R.string.phone_number_invalid), byId<com.google.android.material.textfield.TextInputLayout>(R.id.container_phone_number).error)
        type(R.id.input_phone_number, "2125550188")
        assertTrue(save.isEnabled)
        assertNull(byId<com.google.android.material.textfield.TextInputLayout>(R.id.container_phone_number).error)
        // The second address line is optional; the others are not.
        input(R.id.address2, "")
        assertTrue(save.isEnabled)
        input(R.id.city, "")
        assertFalse(save.isEnabled)
    }

    @Test
    fun ordersOfferShoppingWhenEmptyThenListAConfirmedOrderAndItsDetail() {
        openSettings()
        click("Orders")
        waitForScreen<OrdersFragment>()
        waitForText("You have no orders yet")
        click("Shop now")
        waitForScreen<WineShopFragment>()

        // Three bottles are ordered: two of one wine and one from a second winery. The list shows
        // 3 bottles, and the detail groups the wines by winery.
        val id = placeOrder("sc-cab-2019", "sc-cab-2019", "hh-pinot-res-2018")
        click(R.id.setting)
        click("Orders")
        waitForText("Order #$id")
        // Turned, the screen still lists the order.
        recreate()
        // After a recreate the list still shows the order.
        waitForText("Order #$id")
        assertTrue(shows("3 bottles"))
        assertTrue(shows("In process"))
        click("Order #$id")
        waitForScreen<OrderDetailFragment>()
        waitForText("Silver Creek Cellars")
        assertTrue(shows("Harbor Hill Vineyards"))
        // Each winery's row holds (and shows) its own wines.
        val rows = byId<RecyclerView>(R.id.orders).let { list -> (0 until list.childCount).map { ItemDetailOrderBinding.bind(list.getChildAt(it)) } }
        assertEquals(
            mapOf("Silver Creek Cellars" to listOf("Silver Creek Cabernet Sauvignon"), "Harbor Hill Vineyards" to listOf("Harbor Hill Reserve Pinot Noir")),
            rows.associate { it.wineryName.text.toString() to (it.wines.adapter as OrderWineAdapter).list.map { item -> item.wineBottleName } }
        )
        assertTrue(shows("Silver Creek Cabernet Sauvignon") && shows("Harbor Hill Reserve Pinot Noir"))
        // "2 bottle" is matched as shown text, here the two bottles of the first wine.
        assertTrue(shows("2 bottle"))
        assertTrue(shows("Dana Vine, "))
        back()
        waitForScreen<OrdersFragment>()

        // Opened after a checkout (as the shop's success screen does), leaving goes to the wine shop tab.
        val router = KoinContextHandler.get().get<Router>(named("cicerone_app_router"))
        // OrderParams(id, true) opens the detail the way the checkout success screen does. Back
        // from it then leads to the wine shop instead of the orders list.
        router.navigateTo(KoinContextHandler.get().get<Screens>().orderDetail(OrderParams(id, true)))
        waitForScreen<OrderDetailFragment>()
        waitForText("Silver Creek Cellars")
        back()
        waitForScreen<WineShopFragment>()
    }

    @Test
    fun ordersStopPagingAfterTheLastPage() {
        signIn()
        // Eleven orders fill one ten-row page plus a one-row second page.
        repeat(11) { placeOrder() }
        launch()
        click(R.id.setting)
        // The first page fails to load; asked again (as scrolling does), it comes.
        interceptNext("getOrders")
        click("Orders")
        val orders = waitForScreen<OrdersFragment>()
        val list = orders.requireView().findViewById<RecyclerView>(R.id.list)
        // getOrders is called directly to retry after the failed first load.
        orders.viewModel.getOrders()
        waitUntil("the first page") { list.adapter?.itemCount == 10 }
        assertFalse(orders.viewModel.pagingStopped)
        list.scrollToPosition(9)
        idle()
        // Once row 9 is laid out, a small scroll reaches the end and loads the second page.
        list.scrollBy(0, 50)
        waitUntil("the second page") { list.adapter?.itemCount == 11 }
        // The short second page stops paging. A further getOrders leaves page at 2 and the count
        // at 11.
        assertTrue(orders.viewModel.pagingStopped)
        orders.viewModel.getOrders()
        idle()
        assertEquals(2, orders.viewModel.page)
        assertEquals(11, list.adapter?.itemCount)
    }

    @Test
    fun paymentMethodsOpenTheSheetAndACanceledSheetReloadsTheSecret() {
        openSettings()
        click("Payment methods")
        val payment = waitForScreen<PaymentMethodFragment>()
        // The screen loads a setup secret on opening. "Add new card" shows the sheet, and when it
        // closes, a different secret is loaded. No toast appears.
        waitUntil("the setup secret") { payment.viewModel.paymentSecret.value != null }
        val first = payment.viewModel.paymentSecret.value!!.setupIntentSecret
        click("Add new card")
        waitUntil("a new setup secret") { payment.viewModel.paymentSecret.value!!.setupIntentSecret != first }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactSupportNeedsAMessageThenSendsAndGoesBack() {
        openSettings()
        click("Contact support")
        waitForScreen<ContactUsFragment>()
        // The email field comes prefilled with the signed-in account's email.
        assertEquals(DEMO_EMAIL, byId<android.widget.EditText>(R.id.input_email).text.toString())
        click("Send")
        // Sending an empty message shows the required-message text. After typing, sending posts
        // the success message to MessageRepository and returns to settings.
        waitForText("Message required")
        type(R.id.text_report_pod, "My order is late")
        click("Send")
        val messages = KoinContextHandler.get().get<MessageRepository>().message
        waitUntil("the success message") { messages.value == Message("Message was successfully sent!", SnackbarState.SUCCESS) }
        waitForScreen<SettingsFragment>()
    }

    @Test
    fun termsAndPrivacyRowsOpenTheirPages() {
        openSettings()
        click("Terms of use")
        waitForScreen<TermsFragment>()
        back()
        click("Privacy policy")
        waitForScreen<PrivacyFragment>()
    }

    @Test
    fun logOutReturnsToSignInWithTheTokenGone() {
        openSettings()
        click("Log out")
        click("Yes, log out")
        waitForScreen<SignInFragment>()
        // Both the helper's stored token and the manager's token are null after logging out.
        assertNull(storedToken())
        assertNull(prefs.token)
    }

    @Test
    fun deletedAccountCanNoLongerSignIn() {
        openSettings()
        click("Delete account")
        click("Yes, delete")
        waitForScreen<SignInFragment>()
        assertNull(storedToken())
        // Logs in with the old credentials and no auth header. The answer has no token and a
        // non-blank message.
        val answer = post("auth/login", """{"email":"$DEMO_EMAIL","password":"$DEMO_PASSWORD"}""", token = null)
        assertFalse(answer.has("token"))
        assertTrue(answer.get("message").asString.isNotBlank())
    }
}
