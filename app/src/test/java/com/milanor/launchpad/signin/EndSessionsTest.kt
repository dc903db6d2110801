package com.milanor.launchpad.signin

import android.widget.TextView
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.settings.PasswordActivity
import com.milanor.launchpad.activity.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication

/** After a password reset in settings the user ends all sessions; the server keeps no other session of the user. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class EndSessionsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    private fun sessions() = synchronized(app.server.data()) {
        app.server.data().sessions.values.count { it === app.server.data().user("ava.student") }
    }

    @Test
    fun endAllSessionsAfterPasswordReset() {
        app.startSignedIn()
        synchronized(app.server.data()) { app.server.data().sessions["other-device"] = app.server.data().user("ava.student") }
        assertEquals(2, sessions())
        app.openMenu()
        app.click("Settings")
        val settings = app.waitFor { it is SettingsActivity }
        app.click("Reset password")
        val password = app.waitFor { it is PasswordActivity }
        app.type("Student#1", 0)
        app.type("Student#22", 1)
        app.type("Student#22", 2)
        app.click("SAVE")
        app.waitFor { it is SettingsActivity }
        // The driver follows started activities but hands no result back; the settings screen gets the one the password screen set.
        shadowOf(settings).receiveResult(password.intent, shadowOf(password).resultCode, shadowOf(password).resultIntent)
        app.waitForText("Do you want to end all sessions?")
        app.click("Yes")
        // The toast shows its own view, so its text is read from that view.
        app.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "All sessions were ended" }
        assertEquals(1, sessions())
    }
}
