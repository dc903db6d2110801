/*
 * Signs ava.student in, opens the avatar list from the drawer's Settings, picks "fox", saves it,
 * and then reads the stub server's record of that user. The read holds the lock on the object that
 * data() returns. It happens only after the list has closed.
 */
package com.milanor.launchpad.more

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.settings.AvatarListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The avatar picked in settings becomes the profile's avatar on the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class AvatarTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun thePickedAvatarIsSaved() {
        app.startSignedIn()
        app.openMenu()
        app.click("Settings")
        app.click("Change profile picture")
        // The avatar list must be the current screen before "fox" is looked for.
        app.waitFor { it is AvatarListActivity }
        app.click("fox")
        app.click("SAVE")
        // The list closing is taken as the end of the save, so the server is read only after that.
        app.waitFor { it !is AvatarListActivity }
        assertEquals("fox", synchronized(app.server.data()) { app.server.data().user("ava.student").avatar })
    }
}
