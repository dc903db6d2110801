package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.MainMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** J6: an expired password is changed during sign-in, which then completes with the new one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExpiredPasswordTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun newPasswordCompletesSignIn() {
        val user = "finn.expired"
        app.start().signIn("northwind", user, "Old#Pass1").waitForText("Your password has expired")
        app.type("Current password", "Old#Pass1").type("New password", "New#Pass22").type("Confirm new password", "New#Pass22").click("SAVE")
        app.waitFor { it is MainMenuActivity }
        val account = app.server.data().user(user)
        assertEquals("New#Pass22", account.password)
        assertEquals(1, account.sessions)
    }
}
