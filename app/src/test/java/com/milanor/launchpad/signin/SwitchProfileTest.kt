package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J11: a user with two profiles switches to the other one from the menu. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class SwitchProfileTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun pickedProfileBecomesCurrent() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("Ben Ortiz").click("Staff")
        app.waitFor { app.server.data().user("ben.teacher").currentProfile == 2 }
    }
}
