package com.milanor.launchpad.apps

import androidx.core.view.GravityCompat
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.settings.AutoLaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** An app switched on under Settings, Auto-launch, is kept on the server as one to open at sign-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class AutoLaunchTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun anAppSwitchedOnIsKeptForSignIn() {
        openAutoLaunch()
        app.clickIn("Math Lab")
        app.waitFor { autoLaunched().size == 2 }
        assertEquals(listOf("Classroom", "Math Lab"), autoLaunched())
    }

    /** At most three apps open at sign-in: a fourth is refused (an error toast, no crash) and the three stay. */
    @Test
    fun aFourthAppIsRefused() {
        openAutoLaunch()
        app.clickIn("Math Lab")
        app.waitFor { autoLaunched().size == 2 }
        app.clickIn("Story Reader")
        app.waitFor { autoLaunched().size == 3 }
        app.clickIn("School Mail")
        app.waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals(listOf("Classroom", "Math Lab", "Story Reader"), autoLaunched())
        assertTrue(app.activity is AutoLaunchActivity)
    }

    /** The drawer (as the swipe from the screen's start edge opens it), Settings, Auto-launch. */
    private fun openAutoLaunch() {
        app.startSignedIn()
        (app.activity as MainMenuActivity).mainScreenBinding.drawer.openDrawer(GravityCompat.START)
        app.click("Settings")
        app.click("Auto-launch")
        app.waitFor { it is AutoLaunchActivity }
    }

    private fun autoLaunched() = synchronized(app.server.data()) { app.server.data().user("ava.student").autoLaunch.map { app.server.data().apps[it]!!.name } }
}
