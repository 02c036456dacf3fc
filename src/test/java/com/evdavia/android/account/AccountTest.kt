/*
 * Walks the account flows through the real screens against the stub backend: sign-in field rules
 * and refusals, the age popup, registration with the emailed code, password rules, profile
 * creation and editing, forgot password, and the terms and privacy links. Helpers build on each
 * other, with openVerify starting from openSignIn. Codes come from server.lastCode, so a test
 * never guesses one. Some set-up and checks happen at the server through post, bypassing the app.
 */
package com.evdavia.android.account

import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evdavia.android.AppTest
import com.evdavia.android.MessageRepository
import com.evdavia.android.R
import com.evdavia.android.custom.DatePickerBottomSheet
import com.evdavia.android.ui.auth.forgot.ForgotFragment
import com.evdavia.android.ui.auth.forgot.VerifyPasswordFragment
import com.evdavia.android.ui.auth.signIn.SignInFragment
import com.evdavia.android.ui.main.MainFragment
import com.evdavia.android.ui.ounboarding.OnboardingFragment
import com.evdavia.android.ui.register.CreateProfileFragment
import com.evdavia.android.ui.register.RegistrationFragment
import com.evdavia.android.ui.register.SetPasswordFragment
import com.evdavia.android.ui.register.SetPasswordViewModel
import com.evdavia.android.ui.register.SetPasswordViewModel.PasswordStrength
import com.evdavia.android.ui.register.VerifyFragment
import com.evdavia.android.ui.settings.account.ProfileFragment
import com.evdavia.android.ui.settings.terms.PrivacyFragment
import com.evdavia.android.ui.settings.terms.TermsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

class AccountTest : AppTest() {

    /**
     * The buttons are ordered by digit value, so a digit's numeric value indexes its button.
     */
    private val digits = listOf(
        R.id.button_zero, R.id.button_one, R.id.button_two, R.id.button_three, R.id.button_four,
        R.id.button_five, R.id.button_six, R.id.button_seven, R.id.button_eight, R.id.button_nine
    )
    /**
     * The six cells of the entered code, left to right.
     */
    private val cells = listOf(R.id.num_one, R.id.num_two, R.id.num_three, R.id.num_four, R.id.num_five, R.id.num_six)

    private val prefs get() = context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)

    /** First run: onboarding -> get started -> sign in, answering the age popup with yes. */
    private fun openSignIn() {
        launch()
        waitForScreen<OnboardingFragment>()
        byId<ViewPager2>(R.id.view_pager).currentItem = 2
        click(R.id.btn_get_start)
        waitForScreen<SignInFragment>()
        // The popup appears over the sign-in screen; answering yes must close it, which the last
        // line checks.
        waitForText("Are you 21 or older?")
        click("Yes")
        assertFalse(shows("Are you 21 or older?"))
    }

    private fun signInWith(email: String, password: String) {
        type(R.id.input_email, email)
        type(R.id.password, password)
        click(R.id.button_log_in)
    }

    /** Sign in -> sign up -> email + agree -> continue: the verify screen for [email]. */
    private fun openVerify(email: String) {
        openSignIn()
        click(R.id.sign_up)
        waitForScreen<RegistrationFragment>()
        type(R.id.input_email, email)
        click(R.id.check_agree)
        click(R.id.btn_continue)
        waitForScreen<VerifyFragment>()
    }

    /**
     * Each character minus '0' gives the button index. For example, "407" clicks indices 4, 0 and
     * 7; a non-digit would fall outside the list and throw.
     */
    private fun enterCode(code: String) = code.forEach { click(digits[it - '0']) }

    private fun shownCode() = cells.joinToString("") { byId<TextView>(it).text }

    /** The last server message handed to the snackbar. */
    private fun waitForMessage(text: String) = waitUntil("message \"$text\"") {
        KoinContextHandler.get().get<MessageRepository>().message.value?.message == text
    }

    private fun enabled(id: Int) = byId<Button>(id).isEnabled

    private fun pickBirthDate(year: Int, month: Int = Calendar.MARCH, day: Int = 5) {
        click(R.id.birth_date)
        val picker = byId<DatePicker>(R.id.date_picker)
        // maxDate bounds the picker, and its year must be 16 below the current one, so a picked
        // year must lie at least that far back.
        val latest = Calendar.getInstance().apply { timeInMillis = picker.maxDate }
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 16, latest.get(Calendar.YEAR))
        // The month is a zero-based Calendar constant, as DatePicker expects.
        picker.updateDate(year, month, day)
        click(R.id.button_ok)
    }

    @Test
    fun signInWithDemoAccountStoresTokenAndProfileAndOpensMainFlow() {
        openSignIn()
        signInWith(DEMO_EMAIL, DEMO_PASSWORD)
        waitForScreen<MainFragment>()
        // Both the token and the stored profile JSON are checked, the profile by whether it
        // contains the sign-in email.
        assertNotNull(storedToken())
        assertTrue(prefs.getString("profile", "")!!.contains(DEMO_EMAIL))
    }

    @Test
    fun signInButtonFollowsTheFieldRulesAndWrongPasswordShowsServerMessage() {
        openSignIn()
        assertFalse(enabled(R.id.button_log_in))
        // An address without a top-level domain, a bare phone-like number or an empty password
        // keeps the button off. Only a well-formed address together with a rule-passing password
        // turns it on.
        signInWith("demo@evdavia", "secret")
        assertFalse(enabled(R.id.button_log_in))
        type(R.id.input_email, "5551234567")
        assertFalse(enabled(R.id.button_log_in))
        type(R.id.input_email, DEMO_EMAIL)
        type(R.id.password, "")
        assertFalse(enabled(R.id.button_log_in))
        type(R.id.password, "Wrong#2024pass")
        assertTrue(enabled(R.id.button_log_in))
        // The server refuses; the screen stays and nothing is stored.
        click(R.id.button_log_in)
        waitForMessage("These credentials do not match our records.")
        assertNotNull(current<SignInFragment>())
        assertNull(storedToken())
    }

    @Test
    fun answeringNoToTheAgePopupLeavesTheApp() {
        launch()
        waitForScreen<OnboardingFragment>()
        byId<ViewPager2>(R.id.view_pager).currentItem = 2
        click(R.id.btn_get_start)
        waitForText("Are you 21 or older?")
        click("No")
        // No leaves by finishing the activity, not by navigating.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun registerVerifySetPasswordAndCreateProfileOpenMainFlow() {
        val email = "new.member@evdavia.example"
        openVerify(email)
        // The verify screen repeats the address the code was sent to.
        assertTrue(shows(email))
        enterCode(server.lastCode(email))
        waitForScreen<SetPasswordFragment>()
        type(R.id.input_password, "Vintage#2024")
        // The strength appears while typing. A confirmation that differs in one character shows
        // the mismatch and keeps the button off until the two match.
        assertTrue(shows("Good"))
        type(R.id.input_password_confirm, "Vintage#2023")
        assertTrue(shows("Passwords don't match"))
        assertFalse(enabled(R.id.btn_create_account))
        type(R.id.input_password_confirm, "Vintage#2024")
        assertFalse(shows("Passwords don't match"))
        click(R.id.btn_create_account)
        waitForScreen<CreateProfileFragment>()
        // Setting the password already signs the user in: the token is stored before the profile
        // exists.
        assertNotNull(storedToken())
        // Next stays off until names, gender and birth date are filled.
        assertFalse(enabled(R.id.btn_next))
        type(R.id.first_name, "Ana")
        type(R.id.last_name, "Reyes")
        click(R.id.check_female)
        pickBirthDate(1990)
        // The picked date shows as month abbreviation, day and year joined by slashes.
        assertTrue(shows("Mar/05/1990"))
        assertTrue(enabled(R.id.btn_next))
        click(R.id.btn_next)
        waitForScreen<MainFragment>()
        // The server's copy is read through a fresh login. The check covers the saved name, the
        // gender code from the female box and the date in the shown format.
        val account = post("auth/login", """{"email":"$email","password":"Vintage#2024"}""").getAsJsonObject("account")
        assertEquals("Ana", account.get("first_name").asString)
        assertEquals("f", account.get("gender").asString)
        assertEquals("Mar/05/1990", account.get("date_of_birth").asString)
    }

    @Test
    fun verifyKeypadCapsAtSixDigitsWrongCodeShowsServerMessageAndResendSendsANewCode() {
        val email = "taster@evdavia.example"
        openVerify(email)
        val firstCode = server.lastCode(email)
        // Two digits and one clear leave one digit, so clear drops only the last digit.
        enterCode("12")
        click(R.id.button_clear)
        assertEquals("1", shownCode())
        click(R.id.button_clear)
        // The wrong code is chosen so it can never equal the real one.
        val wrong = if (firstCode == "000000") "111111" else "000000"
        // The seventh digit is ignored, capping the entry at six, and the view model holds the
        // same six.
        enterCode(wrong + "7")
        assertEquals(wrong, shownCode())
        assertEquals(wrong, current<VerifyFragment>()!!.viewModel.verificationCode.value)
        waitForMessage("The verification code is incorrect.")
        assertNotNull(current<VerifyFragment>())
        repeat(6) { click(R.id.button_clear) }

        // While the countdown runs, shown as under a minute, the resend button is absent; 61
        // seconds on the looper clock carry past it.
        assertTrue(shows("Resend code in 00:"))
        assertFalse(views().any { it.id == R.id.button_resend })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        click(R.id.button_resend)
        // The stub issues a different code on resend, and that code then passes.
        waitUntil("a new code") { server.lastCode(email) != firstCode }
        enterCode(server.lastCode(email))
        waitForScreen<SetPasswordFragment>()
    }

    @Test
    fun passwordRulesStrengthStepsAndConfirmation() {
        launch()
        val koin = KoinContextHandler.get()
        // The view model is built directly with its two dependencies from Koin, after launch has
        // set Koin up, so no screen is needed.
        val vm = SetPasswordViewModel(koin.get(), koin.get())
        // Rule-breaking passwords stay Hidden. Valid ones grow with length: 8 characters give
        // Weak, 10 Fair, 12 Good and 15 Strong.
        val steps = listOf(
            "abcdefgh1" to PasswordStrength.Hidden, // no special character
            "Ab1!" to PasswordStrength.Hidden, // too short
            "Abc 1!def" to PasswordStrength.Hidden, // a space is not allowed
            "Abcde1!x" to PasswordStrength.Weak,
            "Abcdefg1!x" to PasswordStrength.Fair,
            "Abcdefghi1!x" to PasswordStrength.Good,
            "Abcdefghijkl1!x" to PasswordStrength.Strong
        )
        for ((password, strength) in steps) {
            vm.setPassword(password)
            assertEquals(password, strength, vm.passwordStrength.value)
            // specialCharsRequirement holds exactly when the strength is shown.
            assertEquals(password, strength != PasswordStrength.Hidden, vm.specialCharsRequirement.value)
        }
        // A confirmation one character short is an error and keeps the button off; the exact match
        // clears both.
        vm.setPasswordConfirm("Abcdefghijkl1!")
        assertTrue(vm.confirmationError.value)
        assertFalse(vm.buttonEnabled.value)
        vm.setPasswordConfirm("Abcdefghijkl1!x")
        assertFalse(vm.confirmationError.value)
        assertTrue(vm.buttonEnabled.value)
    }

    @Test
    fun accountWithoutProfileSignsInToCreateProfileWhereTheAdultCheckGuardsSaveAndLogOutLeaves() {
        val email = "no.profile@evdavia.example"
        // The account is made at the server through register, verify and set-password, each
        // answer's tokens feeding the next request. It ends with no profile and no stored token.
        val registered = post("auth/register", """{"email":"$email"}""", null)
        val verified = post(
            "auth/verify",
            """{"contact":"$email","verify_code":"${server.lastCode(email)}","verify_token":"${registered.get("verify_token").asString}"}""",
            null
        )
        post(
            "auth/set-password",
            """{"member_uid":"${verified.get("member_uid").asString}","password_token":"${verified.get("password_token").asString}","password":"Cellar#2024"}""",
            null
        )
        openSignIn()
        signInWith(email, "Cellar#2024")
        // Signing in without a profile lands on profile creation, with the address shown.
        waitForScreen<CreateProfileFragment>()
        assertNotNull(storedToken())
        assertTrue(shows(email))
        type(R.id.first_name, "Leo")
        type(R.id.last_name, "Park")
        click(R.id.check_male)
        // The date picker open when the device turns closes; a new tap opens it.
        click(R.id.birth_date)
        byId<DatePicker>(R.id.date_picker)
        recreate()
        assertTrue(fragments().none { it is DatePickerBottomSheet })
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The date lies 21 calendar years back on its first day. Saving shows the adult message
        // and the screen stays.
        pickBirthDate(year - 21, Calendar.JANUARY, 1)
        click(R.id.btn_next)
        waitForText("You must be 21 or older to use Evdavia.")
        click("Got it")
        assertFalse(shows("You must be 21 or older to use Evdavia."))
        assertNotNull(current<CreateProfileFragment>())

        // Log out is offered here; it returns to sign in with the token removed.
        click(R.id.log_out)
        waitForScreen<SignInFragment>()
        assertNull(storedToken())
    }

    @Test
    fun forgotPasswordResetsThroughTheCodeAndOpensMainFlow() {
        openSignIn()
        click(R.id.forgot)
        waitForScreen<ForgotFragment>()
        assertFalse(enabled(R.id.button_reset_password))
        // The email is set through the layout's edit text, and the button turns on once the field
        // is filled.
        byId<TextInputLayout>(R.id.input_layout_email).editText!!.setText(DEMO_EMAIL)
        idle()
        assertTrue(enabled(R.id.button_reset_password))
        click(R.id.button_reset_password)
        waitForScreen<VerifyPasswordFragment>()
        assertTrue(shows(DEMO_EMAIL))
        enterCode(server.lastCode(DEMO_EMAIL))
        waitForScreen<SetPasswordFragment>()
        // The reset reuses SetPasswordFragment, and its button finishes the reset and opens the
        // main flow.
        assertTrue(shows("Create password"))
        type(R.id.input_password, "Cellar#2025new")
        type(R.id.input_password_confirm, "Cellar#2025new")
        click(R.id.btn_create_account)
        waitForScreen<MainFragment>()
        assertNotNull(storedToken())
        // The new password is confirmed at the server by a login that returns a token.
        assertTrue(post("auth/login", """{"email":"$DEMO_EMAIL","password":"Cellar#2025new"}""", null).has("token"))
    }

    @Test
    fun registrationNeedsEmailAndAgreementAndItsLinksShowTermsAndPrivacy() {
        openSignIn()
        click(R.id.sign_up)
        waitForScreen<RegistrationFragment>()
        assertFalse(enabled(R.id.btn_continue))
        type(R.id.input_email, "reader@evdavia.example")
        assertFalse(enabled(R.id.btn_continue))
        click(R.id.check_agree)
        assertTrue(enabled(R.id.btn_continue))
        // An unfinished address turns continue off again, even with the box checked.
        type(R.id.input_email, "reader@")
        assertFalse(enabled(R.id.btn_continue))

        val sentence = byId<TextView>(R.id.terms_privacy)
        // The sentence holds two clickable spans, terms first and privacy second.
        val links = (sentence.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        links[0].onClick(sentence)
        waitForScreen<TermsFragment>()
        waitForText("By using Evdavia you confirm you are of legal drinking age")
        assertTrue(shows("Terms of Use"))
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen<RegistrationFragment>()
        // The sentence view is fetched again, since going back rebuilt the registration view.
        links[1].onClick(byId(R.id.terms_privacy))
        waitForScreen<PrivacyFragment>()
        waitForText("Your location is used only at the moment you scan a bottle.")
        assertTrue(shows("Privacy Policy"))
    }

    @Test
    fun editProfileFromSettingsSavesAndGoesBack() {
        // Signing in before launch makes the app start in the main flow.
        signIn()
        launch()
        waitForScreen<MainFragment>()
        byId<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.setting
        click(R.id.button_account_information)
        waitForScreen<ProfileFragment>()
        click(R.id.button_edit)
        waitForScreen<CreateProfileFragment>()
        // The form fills from the stored profile, which may arrive after the screen opens.
        waitUntil("the stored profile") { byId<TextView>(R.id.first_name).text.toString() == "Dana" }
        assertTrue(shows("Mar/05/1990"))
        // In edit mode the log-out button is absent.
        assertFalse(views().any { it.id == R.id.log_out })
        type(R.id.first_name, "Danielle")
        // Back from another app, the edit is still there.
        controller.pause().stop()
        controller.restart().resume()
        idle()
        assertEquals("Danielle", byId<TextView>(R.id.first_name).text.toString())
        click(R.id.btn_next)
        waitForScreen<ProfileFragment>()
        waitForText("Danielle")
        val account = post("auth/login", """{"email":"$DEMO_EMAIL","password":"$DEMO_PASSWORD"}""", null).getAsJsonObject("account")
        assertEquals("Danielle", account.get("first_name").asString)
        // Untouched fields keep their saved values at the server.
        assertEquals("Vine", account.get("last_name").asString)
    }
}
