package com.norvazo.calclite

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServers

/**
 * The README's start command (not part of the test run): starts the replacements of the app's
 * servers, boots the app from its manifest as Android does, follows the activities it starts,
 * writes target/start.png and prints the texts on the last screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        LocalServers.start()
        println("Replacement servers: Socket.IO on ${LocalServers.socketServer.port}, country API on ${LocalServers.countryApi.port}")
        val app = RuntimeEnvironment.getApplication()
        println("Application started: ${app.javaClass.name}")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("The manifest names no launcher activity yet.")
            return
        }
        var activity: Activity? = null
        // At most five activities are followed; once nothing in this package is started, the
        // remaining rounds do nothing.
        repeat(5) {
            val next = intent ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("Started ${type.simpleName}")
            // Lets starts that are posted with a delay of up to 5 s of fake time happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // Intents aimed at other packages are dropped, so the walk stays inside the app.
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
        }
        // Non-null because the first round always builds an activity from the launch intent
        // checked above.
        val root = activity!!.window.decorView
        // createBitmap rejects a zero width or height, which a decor view that was never laid out
        // reports.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
        println("Texts on screen:")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // A hidden view's whole subtree is skipped, children included.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
