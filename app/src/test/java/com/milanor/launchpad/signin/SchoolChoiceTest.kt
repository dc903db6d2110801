package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.login.LoginActivity
import com.milanor.launchpad.activity.login.SchoolsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The user searches a school (after a miss, corrected in the same search bar), picks it and gets its sign-in screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SchoolChoiceTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun searchedSchoolIsPickedAndOpensItsSignIn() {
        app.start().waitForText("Lakeside High School")
        app.type("Search schools", "Zebra Springs").waitForText("No schools found")
        app.type("Zebra Springs", "lake")
        app.waitFor { it is SchoolsActivity && app.screenText().none { "Northwind" in it } }
        app.click("Lakeside High School")
        app.waitFor { it is LoginActivity && app.screenText().contains("Username") }
        // The login screen is the picked school's: the app asked the server for its settings.
        val paths = generateSequence { app.server.mockWebServer().takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.map { it.path }.toList()
        assertEquals("/customurl/settings/lakeside", paths.last { it!!.startsWith("/customurl/settings/") })
    }
}
