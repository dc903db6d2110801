package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** J9: a forgotten password is reset with the code texted to the user's recovery phone. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForgotPasswordTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun textedCodeResetsThePassword() {
        app.start().signIn("northwind", "ava.student", "forgotten").click("Forgot password?").click("CONTINUE").click("Text message")
        app.waitForText("A text message was sent to ***0101")
        app.type(app.server.data().user("ava.student").pendingCode, 0)
        app.click("CONTINUE")
        app.type("New password", "New#Pass22").type("Confirm new password", "New#Pass22").click("SAVE")
        app.waitFor { it is LoginActivity }
        assertEquals("New#Pass22", app.server.data().user("ava.student").password)
    }
}
