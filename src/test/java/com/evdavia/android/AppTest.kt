/*
 * Gives every test a fresh stub backend on a free port, publishes its address through a system
 * property before the app starts, and tears both down afterwards. launch and recreate drive
 * AppActivity through Robolectric and end by running the main looper, so answers land before a
 * test looks. The screen helpers walk every window root, so dialogs and bottom sheets count, and
 * they treat the last match as the topmost one. interceptNext's Koin override and post's direct
 * requests work beside the app, against the same backend.
 */
package com.evdavia.android

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.evdavia.android.network.Api
import com.evdavia.android.network.Result
import com.evdavia.stub.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Base of the app's tests: a fresh stub backend per test with the app pointed at it, the app
 * started from AppActivity, and helpers that read and drive the screens as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * server is set per test by startServer and replaced by pageSize. controller and activity are
     * set only by launch, so recreate and the fragment helpers need launch first.
     */
    lateinit var server: BackendServer
    lateinit var activity: AppActivity
    lateinit var controller: ActivityController<AppActivity>

    val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, so tests never collide on one.
        server = BackendServer(0)
        server.start()
        System.setProperty("evdavia.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the address keeps a later run from reaching a stopped server.
        System.clearProperty("evdavia.baseUrl")
    }

    /** Starts the app as the launcher does and lets its first requests finish. */
    fun launch(): AppActivity {
        // setup runs the activity through create, start and resume, as a real launch does.
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        activity = controller.get()
        idle()
        return activity
    }

    /** A configuration change (the device turned): the activity and its fragments are made anew. */
    fun recreate() {
        controller.recreate()
        activity = controller.get()
        idle()
    }

    /** Replaces the backend, before the app's first call, by one whose lists hold [size] items a page. */
    fun pageSize(size: Int) {
        server.stop()
        // The seed path is relative, so it resolves against the working directory. Only
        // rules.page_size changes; the rest of the seed stays as it is.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("rules").addProperty("page_size", size)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The seed property is set only around the constructor and cleared before start, so only
        // construction can read it and later servers get the default seed.
        System.setProperty("evdavia.stub.seed", file.path)
        server = BackendServer(0)
        System.clearProperty("evdavia.stub.seed")
        server.start()
        System.setProperty("evdavia.baseUrl", server.baseUrl())
    }

    /**
     * For the view models made after this call, the next [times] calls of the Api's [method] fail as
     * a lost connection does; given a [gate], the next one waits for the gate and then goes on.
     */
    fun interceptNext(method: String, gate: CompletableDeferred<Unit>? = null, times: Int = 1) {
        // The real Api is fetched before the override, so passed-through calls reach the normal
        // implementation.
        val real = KoinContextHandler.get().get<Api>()
        var left = times
        val api = Proxy.newProxyInstance(Api::class.java.classLoader, arrayOf(Api::class.java)) { _, call, args ->
            val all = args ?: emptyArray()
            // Calls of other methods, and every call once the count is used up, pass straight
            // through. For example, times = 2 fails the first two calls of the method and lets the
            // third reach the server.
            if (left == 0 || call.name != method) return@newProxyInstance call.invoke(real, *all)
            // Without a gate, the proxy returns the error as the suspend function's result at once
            // and never suspends. With a gate, it starts a suspend block on the caller's
            // continuation, which is the last argument. Once the gate opens, the real method runs
            // with that argument swapped for the block's own continuation, and its result or
            // suspension flows back to the caller.
            left--
            @Suppress("UNCHECKED_CAST")
            if (gate == null) Result.Error(IOException("Connection lost"))
            else suspend {
                gate.await()
                suspendCoroutineUninterceptedOrReturn<Any?> { call.invoke(real, *all.copyOf(all.size - 1), it) }
            }.startCoroutineUninterceptedOrReturn(all.last() as Continuation<Any?>)
        } as Api
        // override = true replaces the earlier Api single; objects that already hold the real Api
        // keep it.
        loadKoinModules(module(override = true) { single { api } })
    }

    /** Signs [email] in at the server and stores the token and profile as the sign-in screen does. */
    fun signIn(email: String = DEMO_EMAIL, password: String = DEMO_PASSWORD): String {
        val answer = post("auth/login", """{"email":"$email","password":"$password"}""")
        val token = answer.get("token").asString
        // commit writes synchronously, unlike apply, so a launch right after sees the token. A
        // missing or JSON-null account stores a null profile.
        context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).edit()
            .putString("token", token)
            .putString("profile", answer.get("account")?.takeIf { !it.isJsonNull }?.toString())
            .commit()
        return token
    }

    /** A request to the stub backend made by the test itself (with the stored token, if any). */
    fun post(path: String, json: String, token: String? = storedToken()): JsonObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(json.toByteArray()) }
        // Answers of 400 and above come from the error stream, so a refusal such as a 422 still
        // parses into a JsonObject instead of throwing.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return Gson().fromJson(stream.reader().readText(), JsonObject::class.java)
    }

    fun storedToken(): String? =
        context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).getString("token", null)

    /** Runs the main looper (and its clock) for a while, so posted work and answers land. */
    fun idle(millis: Long = 300) {
        // The duration is measured in real time. Each round advances the looper's clock by 10 ms
        // and then sleeps 5 ms so background threads can post their answers. The do-while runs at
        // least once, even for 0.
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    /** Waits (running the main looper) until [condition] holds, failing with [what] after [timeoutMs]. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A condition that throws, such as one reading a view not yet shown, counts as false
            // and is tried again.
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(10)
        }
        fail("Timed out waiting for $what; the screen shows: ${texts()}")
    }

    /** The root views of every window (the activity, dialogs, sheets), topmost last. */
    fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }

    /** Every shown view of every window, topmost window last. */
    fun views(): List<View> = roots().flatMap { root -> flatten(root) }.filter { it.isShown }

    /**
     * The walk is depth-first with each parent before its children.
     */
    private fun flatten(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { flatten(group.getChildAt(it)) } } ?: emptyList())

    /** The texts shown on screen, in all windows. */
    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    fun waitForText(text: String, timeoutMs: Long = 20_000) = waitUntil("\"$text\"", timeoutMs) { shows(text) }

    /** The topmost shown view with this id. */
    fun <T : View> byId(id: Int): T {
        // The entry name only labels the timeout message. The last match is taken because windows
        // come topmost last.
        waitUntil("view ${context.resources.getResourceEntryName(id)}") { views().any { it.id == id } }
        @Suppress("UNCHECKED_CAST")
        return views().last { it.id == id } as T
    }

    /** Clicks the topmost shown text view whose text is [text] (or its nearest clickable parent). */
    fun click(text: String) {
        waitForText(text)
        var view: View? = views().filterIsInstance<TextView>().last { it.text.toString() == text || it.text.contains(text) }
        // The topmost text view equal to or containing the text is taken, and the loop climbs to
        // its first clickable ancestor, such as a label inside a clickable row; with none, the
        // test fails.
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: fail("Nothing clickable around \"$text\"") as Nothing).performClick()
        idle()
    }

    fun click(id: Int) {
        byId<View>(id).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        byId<EditText>(id).setText(text)
        idle(100)
    }

    /** Every fragment added anywhere in the activity, outermost first. */
    fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The last resumed match is taken, so a fragment that is present but not resumed does not
     * count.
     */
    inline fun <reified T : Fragment> current(): T? = fragments().filterIsInstance<T>().lastOrNull { it.isResumed }

    inline fun <reified T : Fragment> waitForScreen(timeoutMs: Long = 20_000): T {
        waitUntil(T::class.java.simpleName, timeoutMs) { current<T>() != null }
        return current<T>()!!
    }

    companion object {
        const val DEMO_EMAIL = "demo@evdavia.example"
        const val DEMO_PASSWORD = "Demo#2024pass"
    }
}
