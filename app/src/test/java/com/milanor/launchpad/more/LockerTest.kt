/*
 * Two tests drive the password locker screens from the drawer and check the stub server's records
 * of ava.student through the data helper. The first edits and saves the School Mail sign-in, then
 * deletes the Grades Portal account. The second edits the Grades Portal account, returns to the
 * menu, opens that app, and inspects the JavaScript its web view ran.
 */
package com.milanor.launchpad.more

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.LoadingWebView
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.application.SsoApplicationActivity
import com.milanor.launchpad.activity.settings.LockerAppsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A sign-in saved in the password locker is kept on the server; an SSO account removed there goes; one edited there signs the SSO app in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE, shadows = [LoadingWebView::class])
class LockerTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /**
     * Runs read on ava.student's record while holding the lock on the server's data object, and
     * returns what read gives. Each server check below goes through it.
     */
    private fun <T> data(read: com.milanor.launchpad.stubserver.StubData.User.() -> T) =
        synchronized(app.server.data()) { app.server.data().user("ava.student").read() }

    @Test
    fun aSignInIsSavedAndAnAccountRemoved() {
        app.startSignedIn()
        app.openMenu()
        app.click("Settings")
        app.click("Password locker")
        app.click("School Mail")
        // The form is filled only once the stored username shows. The numbers passed to type pick
        // which field gets each value.
        app.waitForText("ava.stone")
        app.type("ava.mail", 0)
        app.type("new-mail-pass", 1)
        app.click("SAVE")
        // Both conditions are needed: the app is back on the locker list, and that list shows
        // Grades Portal. Only then are the server's lockers checked.
        app.waitFor { it is LockerAppsActivity && app.screenText().contains("Grades Portal") }
        // single() fails unless exactly one locker is stored, so a second entry added by the save
        // would also fail the test.
        assertEquals(mapOf("username" to "ava.mail", "password" to "new-mail-pass"), data { lockers.values.single() })
        app.click("Grades Portal")
        app.waitForText("Ava")
        app.click("Delete locker")
        app.click("Delete")
        app.waitForText("No lockers")
        // An empty map means the deleted account left no entry among the extension lockers.
        assertEquals(emptyMap<Long, Any>(), data { extensionLockers })
    }

    @Test
    fun anAccountSavedInTheLockerFillsTheSsoAppsSignIn() {
        app.startSignedIn()
        app.openMenu()
        app.click("Settings")
        app.click("Password locker")
        app.click("Grades Portal")
        app.waitForText("Ava")
        app.click("Ava")
        app.waitForText("ava.s")
        app.type("ava.grades", 2)
        app.click("SAVE")
        // This waits on the server rather than the screen. The edited username must appear under
        // key 1 of the only extension locker.
        app.waitFor { data { extensionLockers.values.single()[1]?.get("username") } == "ava.grades" }
        // Goes back one screen at a time until the main menu is current, where Grades Portal can
        // be opened as an app.
        while (app.activity !is MainMenuActivity) app.back()
        app.click("Grades Portal")
        // Waits until the SSO app's web view has evaluated some JavaScript, then keeps that web
        // view's shadow for the check.
        val web = app.waitFor { it is SsoApplicationActivity && app.webView()?.let { w -> shadowOf(w).lastEvaluatedJavascript } != null }
            .let { shadowOf(app.webView()) }
        // The evaluated script must store the edited username in the page's localStorage.
        assertTrue(web.lastEvaluatedJavascript.contains("window.localStorage.setItem(\"username\", \"ava.grades\");"))
    }
}
