package com.milanor.launchpad.files

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J24: a signed-in student opens My Files from the menu and works on the school network drive. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class MyFilesTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun schoolNetworkFiles() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Files")
        app.waitForText("School Network")
        println("SCREEN " + app.screenText())
        app.click("School Network")
        app.waitForText("My Drive")
        println("SCREEN " + app.screenText())
        app.click("My Drive")
        app.waitForText("Documents")
        println("SCREEN " + app.screenText())
    }
}
