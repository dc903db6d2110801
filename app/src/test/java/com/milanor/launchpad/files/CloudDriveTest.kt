package com.milanor.launchpad.files

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A signed-in student opens the Cloud Drive card in My Files, sees its seeded content and creates a folder there. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class CloudDriveTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun browseAndCreateFolder() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Files")
        app.click("Cloud Drive")
        // The seeded folders show under the server's custom names of their folder types.
        app.waitFor { app.screenText().containsAll(listOf("My Documents", "Shared with Me")) }
        app.createFolder("Homework")
        assertEquals(listOf("Documents", "Homework", "Shared"), synchronized(app.server.data()) {
            app.server.data().user("ava.student").files.values.filter { it.drive == "cloud" && it.dir }.map { it.path }.sorted()
        })
    }
}
