package com.milanor.launchpad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.milanor.launchpad.activity.SplashActivity
import com.milanor.launchpad.network.ServerOverrideInterceptor
import com.milanor.launchpad.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Runs the app as a user would under Robolectric: the stand-in server on loopback, the app's hosts
 * pointed at it, the launcher activity first and every activity it starts after it.
 */
class AppDriver {
    val server = StubServer()
    var activity: Activity? = null
        private set

    fun start(): AppDriver {
        System.setProperty(ServerOverrideInterceptor.PROPERTY, server.start())
        // Frames come only as the clock moves, so endless animations (progress indicators) don't spin the looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        return this
    }

    fun stop() {
        System.clearProperty(ServerOverrideInterceptor.PROPERTY)
        server.shutdown()
    }

    /** Idles the main looper until [done] holds, following the activities the app starts meanwhile. */
    fun waitFor(seconds: Int = 20, done: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            followStartedActivity()
            val current = activity!!
            if (done(current)) return current
            check(System.currentTimeMillis() < end) { "timed out on ${current.javaClass.simpleName}: ${screenText()}" }
            Thread.sleep(20)
        }
    }

    private fun followStartedActivity() {
        val intent = shadowOf(activity).nextStartedActivity ?: return
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts the screen shows: TextViews and the Compose semantics of every Compose view. */
    fun screenText(): List<String> = mutableListOf<String>().also { collect(activity!!.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /** Draws the current screen into a PNG file and returns it. */
    fun screenshot(name: String): File {
        val root = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
