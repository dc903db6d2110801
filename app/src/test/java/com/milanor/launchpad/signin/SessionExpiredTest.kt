/*
 * Starts signed in, then empties the server's session table so the next request, made by opening
 * Notes, finds no session. The test then expects the splash screen with SessionEndedDialog, then
 * OK, then sign-in, possibly behind the school's notice, then the main menu again. It runs with
 * the PHONE qualifiers.
 */
package com.milanor.launchpad.signin

import androidx.fragment.app.FragmentActivity
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.SplashActivity
import com.milanor.launchpad.ui.dialogs.SessionEndedDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** When the server has ended the session, the next request sends the user to the start with the session-ended notice; OK leads to sign-in, which the remembered password completes. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class SessionExpiredTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun endedSessionShowsTheNoticeAtTheStart() {
        app.startSignedIn()
        // The table is cleared while holding the lock on the data object, so the change can't
        // interleave with other code that synchronizes on it.
        synchronized(app.server.data()) { app.server.data().sessions.clear() }
        app.openMenu()
        app.click("Notes")
        app.waitFor { it is SplashActivity && (it as FragmentActivity).supportFragmentManager.fragments.any { f -> f is SessionEndedDialog } }
        assertTrue(app.screenText().containsAll(listOf("Your session has ended. Please sign in again.", "OK")))
        // Either login screen is accepted, since a school with a notice shows that screen first.
        app.click("OK").waitFor { it.javaClass.simpleName in setOf("LoginActivity", "LoginNotificationActivity") }
        // Back leaves the notice screen for the sign-in, which then finishes without input.
        if (app.activity!!.javaClass.simpleName == "LoginNotificationActivity") app.back()
        app.waitFor { it is MainMenuActivity }
        // 2 = the sign-in from startSignedIn plus the one made after OK.
        assertEquals(2, app.server.data().user("ava.student").sessions)
    }
}
