/*
 * Counts the user's open sessions on the server before and after signing out from the menu. The
 * count must drop from 1 to 0, and the app must land on the school's notice screen.
 */
package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.LoginNotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Signing out from the menu ends the session on the server and returns to the school's sign-in (its notice first). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class SignOutTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun signOutEndsTheSession() {
        // A local function, so each call reads the table afresh; it counts the sessions whose
        // username matches while holding the lock on the data object.
        fun open() = synchronized(app.server.data()) { app.server.data().sessions.values.count { it.username == "ava.student" } }
        app.startSignedIn()
        assertEquals(1, open())
        app.openMenu()
        app.click("Sign out").click("Yes")
        app.waitFor { it is LoginNotificationActivity }
        // This count runs only after the notice screen has appeared, so the app has already moved
        // past sign-out.
        assertEquals(0, open())
    }
}
