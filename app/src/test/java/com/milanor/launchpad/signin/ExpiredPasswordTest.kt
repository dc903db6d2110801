/*
 * Two tests sign in users whose passwords have expired, fill the expiry form, and check the stub
 * server's record. At northwind, the sign-in goes straight on to the main menu. At lakeside, the
 * app returns to the login screen, and the user signs in again with the new password.
 */
package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.MainMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** An expired password is changed during sign-in, which then completes with the new one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExpiredPasswordTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun newPasswordCompletesSignIn() {
        val user = "finn.expired"
        // The old password leads to the expiry form, not the menu.
        app.start().signIn("northwind", user, "Old#Pass1").waitForText("Your password has expired")
        app.type("Current password", "Old#Pass1").type("New password", "New#Pass22").type("Confirm new password", "New#Pass22").click("SAVE")
        app.waitFor { it is MainMenuActivity }
        // The record is read once after the menu shows; the password and the session count both
        // come from it.
        val account = app.server.data().user(user)
        assertEquals("New#Pass22", account.password)
        assertEquals(1, account.sessions)
    }

    /** At a legacy school the new password goes to the server; the sign-in ends and runs again with it. */
    @Test
    fun legacySchoolChangesThePasswordThenSignsInAgain() {
        val user = "nora.expired"
        app.start().signIn("lakeside", user, "Old#Pass1").waitForText("Your password has expired")
        app.type("Current password", "Old#Pass1").type("New password", "New#Pass22").type("Confirm new password", "New#Pass22").click("SAVE")
        // The wait needs both conditions: the login screen is back and the server already holds
        // the new password. The screen is matched by its class's simple name.
        app.waitFor { it.javaClass.simpleName == "LoginActivity" && synchronized(app.server.data()) { app.server.data().user(user).password == "New#Pass22" } }
        // Types the new password into the field at index 1 before signing in again.
        app.type("New#Pass22", 1)
        app.click("Sign in").waitFor { it is MainMenuActivity }
        // A count of 1 means only one of the two sign-ins started a session.
        assertEquals(1, app.server.data().user(user).sessions)
    }
}
