/*
 * Runs the app signed in through AppDriver, makes or changes folders as a user would, then reads
 * the stub server's kept folders to check the result. The first test creates a folder from My
 * Apps's actions and hands the manage screen's result back to the main menu with returnResult. The
 * second moves an app into the existing Homework folder.
 */
package com.milanor.launchpad.apps

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.apps.ManageFolderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** A folder made from My Apps's actions, with an app checked into it, is kept on the server and listed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = PHONE)
class FoldersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver and stub server.
     */
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun aNewFolderHoldsTheAppCheckedIntoIt() {
        app.startSignedIn()
        app.waitForText("Math Lab")
        app.click("Show actions")
        app.screenshot("my-apps-actions")
        app.click("Create folder")
        app.waitFor { it is ManageFolderActivity }
        app.waitForText("Story Reader")
        println("Manage: " + app.screenText().joinToString(" | "))
        // With one argument this is the index overload: "Reading" goes into the first editable
        // Compose field on the screen.
        app.type("Reading")
        app.toggleBeside("Story Reader")
        println("Manage: " + app.screenText().joinToString(" | "))
        // This is taken before Create is tapped, since returnResult waits until the shown activity
        // is no longer this one.
        val screen = app.activity!!
        app.click("Create")
        app.returnResult(screen)
        // The server's data is read while holding its monitor, as every read of it in these tests
        // does.
        val folders = synchronized(app.server.data()) {
            app.server.data().user("ava.student").folders.values.associate { f -> f.name to f.apps.map { app.server.data().apps[it]!!.name } }
        }
        println("Folders: $folders")
        assertEquals(listOf("Story Reader"), folders["Reading"])
        app.waitFor { it is MainMenuActivity && app.screenText().contains("Reading") }
        println("Apps: " + app.screenText().joinToString(" | "))
        // This is an exact match, so a longer text that merely contains "Story Reader" would not
        // fail it.
        assertFalse("Story Reader" in app.screenText())
    }

    @Test
    fun anAppMovedToAFolderIsInIt() {
        app.startSignedIn()
        app.longClick("Math Lab")
        app.click("Move to folder")
        // The sheet lists the folders over My Apps.
        app.waitFor { app.screenText().count { it == "Homework" } == 2 }
        println("Sheet: " + app.screenText().joinToString(" | "))
        // click searches the top window's Compose roots first, so it taps the sheet's Homework
        // before the one in My Apps.
        app.click("Homework")
        // single() throws if there is not exactly one folder, and that ends the wait at once
        // instead of retrying.
        app.waitFor { synchronized(app.server.data()) {
            app.server.data().user("ava.student").folders.values.single().apps.map { app.server.data().apps[it]!!.name } == listOf("Classroom", "Math Lab") } }
    }
}
