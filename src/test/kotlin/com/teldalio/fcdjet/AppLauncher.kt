package com.teldalio.fcdjet

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.teldalio.fcdjet.stubs.StubServers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The start (not a test): does the host's part for MainActivity. Starts the stand-in servers,
 * launches the activity, runs the main looper until the home rows show, and writes a PNG of the
 * window to target/app-start.png. The app's own output (println, Log) goes to the console.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // Sends Log output to the console.
        ShadowLog.stream = System.out
        StubServers.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Trending Movies").fetchSemanticsNodes().isNotEmpty() }
        lateinit var bitmap: Bitmap
        // Drawn once composition is idle, so the decor view has its laid-out size; a zero width or
        // height would make createBitmap throw.
        rule.runOnIdle {
            val decor = activity.window.decorView
            bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
        }
        // Relative path, resolved against the working directory.
        val out = File("target/app-start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("App started; window written to ${out.absolutePath}")
    }
}
