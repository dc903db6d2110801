package com.milanor.launchpad.classes

import android.app.Activity
import android.content.Intent
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.NotificationActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.navigation.NavigationType
import com.milanor.launchpad.ui.fragments.NavigationDrawerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A notification the user opens is marked read on the server and stays read; the menu's marker drops with the last unread. */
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

    /** After sign-in the main menu shows the notifications in a dialog; one tapped there is read. */
    @Test
    fun theDialogAtSignInReadsOne() {
        app.startSignedIn()
        app.waitForText("3 notifications")
        app.click("Welcome")
        app.waitFor { synchronized(app.server.data()) { app.server.data().user("ava.student").notifications.first { n -> n.title == "Welcome" }.read } }
    }

    /** The icon the drawer shows beside Notifications: red while some notification is unread. */
    private fun marker() = ((app.activity as MainMenuActivity).supportFragmentManager.findFragmentById(R.id.navigation_drawer) as NavigationDrawerFragment)
        .viewModel.navigatorsState.value.first { it.id == NavigationType.NOTIFICATIONS }.icon.value

    @Test
    fun readingTheLastUnreadUnmarksTheMenu() {
        app.startSignedIn()
        app.openMenu()
        app.click("Notifications")
        app.waitFor { marker() == R.drawable.ic_notifications_red }
        // Each one opened is read at once and its screen goes back to the menu, which gets the screen's result
        // (cancelled: it sets none).
        for (title in listOf("Welcome", "Maintenance", "New app")) {
            app.click(title)
            app.waitFor { it is MainMenuActivity && synchronized(app.server.data()) { app.server.data().user("ava.student").notifications.first { n -> n.title == title }.read } }
            shadowOf(app.activity).receiveResult(Intent(app.activity, NotificationActivity::class.java), Activity.RESULT_CANCELED, null)
        }
        app.waitFor { marker() == R.drawable.ic_notifications }
    }
}
