/*
 * Signs ava.student in, opens Settings from the drawer, and checks that the settings screen lists
 * the three entries the server's user settings allow.
 */
package com.milanor.launchpad.more

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.settings.SettingsActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The drawer's Settings opens the settings list, with the settings the server's user settings allow. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class SettingsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun settingsListsTheUsersSettings() {
        app.startSignedIn()
        app.openMenu()
        app.click("Settings")
        // This wait is the test's only check: the current activity must be the settings screen,
        // and it must show all three entries.
        app.waitFor { it is SettingsActivity && app.screenText().containsAll(listOf("Change profile picture", "Password locker", "Reset password")) }
    }
}
