/*
 * Signs in once with a wrong password and then with the right one, and opens an app. After each
 * step it checks what the server logged: a recorded "analytics login failed" entry, then a
 * recorded login entry, then a new launch under ava's sourcedId. Reads of server data are made
 * under its lock, and recorded() copies the list so it can be scanned outside the lock.
 */
package com.milanor.launchpad.more

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A refused and a good sign-in, and an app opened, each reach the analytics log. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class AnalyticsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    private fun recorded() = synchronized(app.server.data()) { app.server.data().recorded.toList() }

    @Test
    fun signInsAndLaunchesAreLogged() {
        app.start().signIn("northwind", "ava.student", "wrong#1")
        app.waitFor { it is LoginActivity && recorded().any { r -> r.startsWith("analytics login failed") } }
        // Enters the right password with the index 1 overload, staying on the login screen that
        // refused the first attempt.
        app.type("Student#1", 1)
        app.click("Sign in")
        app.waitFor { it is MainMenuActivity && recorded().any { r -> r.startsWith("analytics login {") } }
        val ava = synchronized(app.server.data()) { app.server.data().user("ava.student").sourcedId }
        // Counts ava's launches before the tap, so the wait below looks for a rise whatever
        // launches the seeded data already holds.
        val before = synchronized(app.server.data()) { app.server.data().launches.count { it.userSourcedId == ava } }
        app.click("Math Lab")
        app.waitFor { synchronized(app.server.data()) { app.server.data().launches.count { l -> l.userSourcedId == ava } } > before }
    }
}
