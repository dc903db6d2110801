package com.milanor.launchpad.apps

import androidx.core.view.GravityCompat
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.settings.AutoLaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J22: an app switched on under Settings, Auto-launch, is kept on the server as one to open at sign-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class AutoLaunchTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun anAppSwitchedOnIsKeptForSignIn() {
        app.startSignedIn()
        (app.activity as MainMenuActivity).mainScreenBinding.drawer.openDrawer(GravityCompat.START)
        app.click("Settings")
        app.click("Auto-launch")
        app.waitFor { it is AutoLaunchActivity }
        app.clickIn("Math Lab")
        app.waitFor { autoLaunched().size == 2 }
        assertEquals(listOf("Classroom", "Math Lab"), autoLaunched())
    }

    private fun autoLaunched() = synchronized(app.server.data()) { app.server.data().user("ava.student").autoLaunch.map { app.server.data().apps[it]!!.name } }
}
