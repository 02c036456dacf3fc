/*
 * Boots the app once and reports its first screen. It reuses the backend whose address is already
 * in the system property, or starts its own. It then runs the main looper for a fixed while,
 * prints every shown text and draws the decor view into a PNG.
 */
package com.evdavia.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdavia.stub.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start as its host here runs it (not part of the test suite; README: the start command):
 * AppActivity under Robolectric against the stub backend (the one at -Devdavia.baseUrl, else one
 * started here), printing what the first screen shows and writing target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // A server is started here only when no address was given, and only that one is stopped at
        // the end.
        val server = if (System.getProperty("evdavia.baseUrl") == null) BackendServer(0).also {
            it.start()
            System.setProperty("evdavia.baseUrl", it.baseUrl())
        } else null
        println("Backend: ${System.getProperty("evdavia.baseUrl")}")
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // 150 rounds of 20 ms looper time plus a 10 ms real sleep give three seconds on the looper
        // clock, so the first requests and their answers can finish.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        val root = activity.window.decorView
        println("The first screen shows:")
        texts(root).forEach { println("  $it") }
        // The decor view got its size from setup's layout pass; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("evdavia.start.png", "target/start.png"))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
        server?.stop()
    }

    /**
     * Hidden subtrees are skipped whole, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
