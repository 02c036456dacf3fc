/*
 * Covers the app's start: onboarding leading to sign in, and a stored expired token ending in
 * logout and a restart. It also checks how Result.handle dispatches, and how server refusals and
 * cancelled calls reach or skip the message repository behind the snackbar.
 */
package com.evdavia.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.network.Api
import com.evdavia.android.network.ErrorBody
import com.evdavia.android.network.Result
import com.evdavia.android.network.handle
import com.evdavia.android.ui.auth.signIn.SignInFragment
import com.evdavia.android.ui.ounboarding.OnboardingFragment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import java.net.ServerSocket

class StartTest : AppTest() {

    @Test
    fun firstRunShowsOnboardingThenGetStartedOpensSignIn() {
        launch()
        waitForScreen<OnboardingFragment>()
        waitForText("Earn Rewards")
        // Setting the pager item directly jumps to the page that holds the get-started button.
        byId<ViewPager2>(R.id.view_pager).currentItem = 2
        waitForText("Community reviews")
        click(R.id.btn_get_start)
        waitForScreen<SignInFragment>()
        assertTrue(shows("Forgot password?"))
    }

    @Test
    fun unauthorizedAnswerLogsOutAndRestartsTheApp() {
        // The token is stored before launch, so the app's first requests carry it.
        context.getSharedPreferences("shared_preferences", android.content.Context.MODE_PRIVATE).edit()
            .putString("token", "expired-token").commit()
        launch()
        waitUntil("logout") { storedToken() == null }
        // The restart is read from the application's queue of started activities, not from the
        // running activity.
        val restart = org.robolectric.Shadows.shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(AppActivity::class.java.name, restart.component?.className)
    }

    @Test
    fun handleGivesSuccessDataToSuccessAndErrorsToError() {
        var data: String? = null
        var error: Exception? = null
        Result.Success("wine").handle({ data = it }, { error = it })
        assertEquals("wine", data)
        assertNull(error)
        Result.Error(ErrorBody(422, "no")).handle({ data = "other" }, { error = it })
        assertEquals("wine", data)
        assertEquals(ErrorBody(422, "no"), error)
        // An Empty result calls neither branch, so data keeps its earlier value.
        Result.Empty.handle { data = "empty" }
        assertEquals("wine", data)
    }

    @Test
    fun serverRefusalMessageBecomesASnackbar() {
        launch()
        val koin = KoinContextHandler.get()
        // The Api is called directly from Koin, so the message can only come from the app's error
        // path, not from any screen action.
        val result = runBlocking {
            koin.get<Api>().logIn(mapOf("email" to DEMO_EMAIL, "password" to "wrong-password"))
        }
        assertTrue(result is Result.Error)
        // Under the test host a view animation ends at its first frame, and with it the
        // snackbar's countdown: frames are held while the snackbar is looked at.
        ShadowChoreographer.setPaused(true)
        val decor = activity.window.decorView as ViewGroup
        var snackbar: View? = null
        val end = System.currentTimeMillis() + 5_000
        // idle runs every ready task, and each pass searches the decor view's direct children. The
        // loop gives up after five seconds of real time, leaving the later !! to fail.
        while (snackbar == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            snackbar = (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is Snackbar.SnackbarLayout }
        }
        // The expected text comes from the repository, so the check ties the shown text to the
        // posted message without fixing its wording.
        val message = koin.get<MessageRepository>().message.value!!
        assertEquals(SnackbarState.WARNING, message.type)
        assertEquals(message.message, snackbar!!.findViewById<TextView>(R.id.desc).text.toString())
        assertEquals("Warning", snackbar.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun cancelledCallPostsNoMessage() {
        // A server that takes the request and never answers: leaving the wait cancels the call.
        ServerSocket(0).use { silent ->
            System.setProperty("evdavia.baseUrl", "http://127.0.0.1:${silent.localPort}/")
            // stopServer clears this address property after the test, as it does after any other.
            val koin = KoinContextHandler.get()
            // withTimeoutOrNull returns null after 500 ms and cancels the call inside.
            assertNull(runBlocking { withTimeoutOrNull(500) { koin.get<Api>().getUid() } })
            // The idle gives any message posted on cancellation time to land before the check.
            idle(500)
            assertNull(koin.get<MessageRepository>().message.value)
        }
    }
}
