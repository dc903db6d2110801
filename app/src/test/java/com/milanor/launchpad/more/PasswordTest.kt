package com.milanor.launchpad.more

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.LoginNotificationActivity
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.login.LoginActivity
import com.milanor.launchpad.activity.settings.PasswordActivity
import com.milanor.launchpad.activity.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A signed-in user changes the password in settings; the server then holds only the new one, and sign-in takes only the new one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class PasswordTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun thePasswordChangedReplacesTheOldOne() {
        app.startSignedIn()
        app.openMenu()
        app.click("Settings")
        app.click("Reset password")
        app.waitFor { it is PasswordActivity }
        app.type("Student#1", 0)
        app.type("Student#22", 1)
        app.type("Student#22", 2)
        println("Password: " + app.screenText().joinToString(" | "))
        app.click("SAVE")
        app.waitFor { it is SettingsActivity }
        assertEquals("Student#22", synchronized(app.server.data()) { app.server.data().user("ava.student").password })
        // Signed out, the old password is refused at the school's sign-in and the new one opens the menu.
        app.back().waitFor { it is MainMenuActivity }
        app.openMenu()
        app.click("Sign out").click("Yes")
        app.waitFor { it is LoginNotificationActivity }
        app.back().type("Password", "Student#1").click("Sign in") // the username stays filled in
        app.waitFor { it is LoginActivity && synchronized(app.server.data()) { app.server.data().user("ava.student").failedLogins } == 1 }
        app.type("Student#22", 1)
        app.click("Sign in")
        app.waitFor { it is MainMenuActivity }
    }
}
