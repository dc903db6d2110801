/*
 * Each test drives the app under Robolectric through an AppDriver and a seeded fake server, and
 * the driver is stopped after each test. Here the school is picked from the search results, and
 * the notice screen must show exactly the seeded title and message.
 */
package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.LoginNotificationActivity
import com.milanor.launchpad.activity.login.LoginActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A school with a login notice shows it over its sign-in; back returns to the sign-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginNoticeTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun schoolNoticeShowsBeforeSignIn() {
        // The expected text is read from the server's seed data, so changing the seed changes what
        // the test expects.
        val school = app.server.data().schools.first { it.customUrl == "northwind" }
        app.start().type("Search schools", "northwind").click("northwind,")
        // screenText() must equal exactly this two-item list, so any extra text on the notice
        // screen keeps the condition false.
        app.waitFor { it is LoginNotificationActivity && app.screenText() == listOf(school.alertTitle, school.alertMessage) }
        app.back().waitFor { it is LoginActivity && app.screenText().contains("Username") }
    }
}
