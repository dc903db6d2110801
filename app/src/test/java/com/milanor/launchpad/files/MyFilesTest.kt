package com.milanor.launchpad.files

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.MainMenuActivity
import org.junit.After
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J24: a signed-in student opens My Files from the menu and browses the school network drive. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h914dp")
class MyFilesTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Ignore("the drive cards wait for Google Drive's storage read, which needs com.google.auth (google-auth-library) on the classpath")
    @Test
    fun browseSchoolNetwork() {
        app.signIn().start()
        app.waitFor { it is MainMenuActivity && app.screenText().isNotEmpty() }
        app.openMenuItem("My Files")
        app.waitFor { app.screenText().contains("School Network") }
        app.click("School Network")
        app.waitFor { app.screenText().contains("Documents") }
    }
}
