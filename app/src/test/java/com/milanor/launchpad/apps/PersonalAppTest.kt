/*
 * Signs in as the default user and checks that personal apps made or changed through My Apps's
 * dialogs reach the fake server. The first test fills the create dialog through its binding, picks
 * an icon from the icon list and reads the new app back from the user's top-level list on the
 * server. The second test opens an app's options with a long press, renames it in the update
 * dialog, then deletes it and confirms it is gone from the server. Every read of the server data
 * holds that data object's lock.
 */
package com.milanor.launchpad.apps

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.ui.fragments.apps.CreateAppDialog
import com.milanor.launchpad.ui.fragments.apps.MyAppsFragment
import com.milanor.launchpad.ui.fragments.apps.UpdateAppDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A personal app added from My Apps's actions, with an icon chosen for it, is kept on the server and listed; one is renamed and deleted from its options. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class PersonalAppTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own driver.
     */
    private val app = AppDriver()

    /**
     * Runs after every test, whether it passed or failed, so no test inherits the app that the one
     * before it left running.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun aPersonalAppAddedIsListed() {
        app.startSignedIn()
        app.waitForText("Math Lab")
        app.click("Show actions")
        app.click("Create app")
        app.waitForText("Select app icon")
        // The create dialog is a child fragment of the one MyAppsFragment; single() fails the test
        // if there is no such dialog or more than one.
        val dialog = (app.activity as MainMenuActivity).supportFragmentManager.fragments.filterIsInstance<MyAppsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<CreateAppDialog>().single()
        // The fields are set through the dialog's binding rather than by typing through the
        // driver.
        dialog.binding.name.editText!!.setText("Space Camp")
        dialog.binding.url.editText!!.setText("https://spacecamp.example/")
        // The icon's picture opens the icon choice.
        dialog.binding.icon.getChildAt(0).performClick()
        // The file names show only in the icon list, so waiting for one means the list is open.
        app.waitForText("rocket.png")
        println("Icons: " + app.screenText().joinToString(" | "))
        app.click("rocket.png")
        // The file name leaving the screen means the icon list has closed.
        app.waitFor { "rocket.png" !in app.screenText() }
        println("Dialog: " + app.screenText().joinToString(" | "))
        app.click("Create")
        app.waitFor { "Space Camp" in app.screenText() }
        println("Apps: " + app.screenText().joinToString(" | "))
        // The user's root holds app ids; single() fails if there is no app named Space Camp or
        // more than one, and !! fails the test if the match came back null.
        val added = synchronized(app.server.data()) {
            val data = app.server.data()
            data.user("ava.student").root.map { data.apps[it] }.single { it?.name == "Space Camp" }!!
        }
        // The icon is kept as "rocket", without the ".png" that the icon list shows.
        assertEquals(listOf("https://spacecamp.example/", "rocket"), listOf(added.url, added.icon))
    }

    @Test
    fun aPersonalAppIsRenamedThenDeleted() {
        app.startSignedIn()
        // Its options open on a long press.
        app.longClick("Ava's Blog")
        app.click("Edit application")
        app.waitForText("Save")
        val myApps = (app.activity as MainMenuActivity).supportFragmentManager.fragments.filterIsInstance<MyAppsFragment>().single()
        myApps.childFragmentManager.fragments.filterIsInstance<UpdateAppDialog>().single().binding.name.editText!!.setText("Ava's Journal")
        app.click("Save")
        // Waiting for both the new name and the absence of Save means the dialog has closed after
        // the rename showed.
        app.waitFor { "Ava's Journal" in app.screenText() && "Save" !in app.screenText() }
        // Every app on the server that has [name], read under the data lock.
        fun named(name: String) = synchronized(app.server.data()) { app.server.data().apps.values.filter { it.name == name } }
        // The rename keeps the URL, and exactly one app now carries the new name.
        assertEquals(listOf("https://blog.example/ava.student"), named("Ava's Journal").map { it.url })
        app.longClick("Ava's Journal")
        app.click("Delete application")
        app.waitForText("Do you want to delete this app?")
        app.click("Delete")
        app.waitFor { "Ava's Journal" !in app.screenText() }
        // After the deletion no app on the server has the name.
        assertEquals(emptyList<Any>(), named("Ava's Journal"))
    }
}
