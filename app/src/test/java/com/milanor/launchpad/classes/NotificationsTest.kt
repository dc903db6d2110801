package com.milanor.launchpad.classes

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J25: a notification the user opens is marked read on the server and stays read. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class NotificationsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun aNotificationReadStaysRead() {
        app.startSignedIn()
        app.openMenu()
        app.click("Notifications")
        app.waitForText("Maintenance")
        app.click("Maintenance")
        app.waitFor { it is MainMenuActivity && synchronized(app.server.data()) { app.server.data().user("ava.student").notifications.first { n -> n.title == "Maintenance" }.read } }
        val read = synchronized(app.server.data()) { app.server.data().user("ava.student").notifications.map { it.title to it.read } }
        assertEquals(listOf("Welcome" to false, "Maintenance" to true, "New app" to false), read)
    }
}
