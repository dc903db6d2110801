/*
 * Signs in through the driver and checks the result both on screen and in the server's per-user
 * counters, sessions and failedLogins, read from the seed data.
 */
package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication

/** Username and password sign-in from the start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PasswordLoginTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun rightPasswordOpensTheMainMenuWithTheUsersApps() {
        app.start().signIn("northwind", "ava.student", "Student#1")
        // "Math Lab" comes from the seeded user's apps, so the menu must have loaded that user's
        // data and not just opened.
        app.waitFor { it is MainMenuActivity && app.screenText().contains("Math Lab") }
        // Exactly 1: the single sign-in above.
        assertEquals(1, app.server.data().user("ava.student").sessions)
        // With nothing remembered, the login screen opens with no error.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun wrongPasswordIsRefused() {
        app.start().signIn("lakeside", "lia.student", "wrong#1")
        // The wait includes the server counter, so it ends only after the refused attempt is
        // recorded; the sessions check below then sees the finished request.
        app.waitFor { it is LoginActivity && app.server.data().user("lia.student").failedLogins == 1 }
        assertEquals(0, app.server.data().user("lia.student").sessions)
    }
}
