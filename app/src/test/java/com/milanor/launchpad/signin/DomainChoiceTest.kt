/*
 * Signs gail.twodomains in at northwind, picks one of that user's domains from the offered list,
 * and checks that the server counts one session for the user once the main menu shows.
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

/** A username found in several domains signs in with the domain the user picks. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DomainChoiceTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun pickedDomainCompletesSignIn() {
        // signIn returns the driver, so the picked domain's entry is clicked on the screen the
        // sign-in leads to.
        app.start().signIn("northwind", "gail.twodomains", "Domain#1").click("south.northwind.example.edu")
        app.waitFor { it is MainMenuActivity }
        assertEquals(1, app.server.data().user("gail.twodomains").sessions)
    }
}
