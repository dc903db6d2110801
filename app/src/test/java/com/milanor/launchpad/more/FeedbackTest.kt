package com.milanor.launchpad.more

import android.view.View
import android.widget.EditText
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** After the configured number of sessions (5) and time (60 s), closing the app asks for feedback, which is sent. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class FeedbackTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun theFifthLongSessionAsksForFeedback() {
        synchronized(app.server.data()) { app.server.data().user("ava.student").sessions = 4 }
        app.startSignedIn()
        // The session must last the configured time (60 s of the device's clock, which runs in real time here).
        val start = System.currentTimeMillis()
        app.waitFor(70) { System.currentTimeMillis() - start > 61_000 }
        app.activity!!.finish()
        app.waitFor { it is FeedbackActivity && app.screenText().contains("Ava Stone, is this app useful to you?") }
        // Not useful: the same texts then ask whether to send feedback (a frame apart).
        app.click("No").waitFor { true }
        app.click("Yes")
        // The message field has no label to find it by: it is the screen's one text field.
        fun edits(v: View) = app.views(v).filterIsInstance<EditText>()
        app.waitFor { edits(it.window.decorView).any { e -> e.isShown } }
        edits(app.activity!!.window.decorView).single { it.isShown }.setText("More reading apps, please.")
        app.click("Send")
        app.waitFor { it.isFinishing }
        val ava = synchronized(app.server.data()) { app.server.data().user("ava.student").let { it.feedbackShown to it.feedback.toList() } }
        assertTrue(ava.first)
        assertTrue(ava.second.single().startsWith("More reading apps, please.\nNorthwind"))
    }
}
