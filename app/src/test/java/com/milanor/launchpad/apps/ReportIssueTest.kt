/*
 * Signs in, opens Story Reader's options with a long press, reports an issue from them and checks
 * what the fake server recorded. The test waits until the report screen has closed before it reads
 * the server.
 */
package com.milanor.launchpad.apps

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.apps.ReportIssueActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** An issue reported from an app's options reaches the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class ReportIssueTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun aReportedIssueReachesTheServer() {
        app.startSignedIn()
        app.longClick("Story Reader")
        app.click("Report issue")
        app.waitFor { it is ReportIssueActivity }
        app.type("Describe the issue", "The pages don't turn.")
        app.click("SEND")
        app.waitFor { it !is ReportIssueActivity }
        // Only the recorded lines that start with "issue report" are kept; the test expects
        // exactly one, naming the user, the app and the typed text.
        val reports = synchronized(app.server.data()) { app.server.data().recorded.filter { it.startsWith("issue report") } }
        assertEquals(listOf("issue report by ava.student on Story Reader: The pages don't turn."), reports)
    }
}
