package com.milanor.launchpad.apps

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.ui.fragments.apps.CreateAppDialog
import com.milanor.launchpad.ui.fragments.apps.MyAppsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J17: a personal app added from My Apps's actions, with an icon chosen for it, is kept on the server and listed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class PersonalAppTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun aPersonalAppAddedIsListed() {
        app.startSignedIn()
        app.waitForText("Math Lab")
        app.click("Show actions")
        app.click("Create app")
        app.waitForText("Select app icon")
        val dialog = (app.activity as MainMenuActivity).supportFragmentManager.fragments.filterIsInstance<MyAppsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<CreateAppDialog>().single()
        dialog.binding.name.editText!!.setText("Space Camp")
        dialog.binding.url.editText!!.setText("https://spacecamp.example/")
        // The icon's picture opens the icon choice.
        dialog.binding.icon.getChildAt(0).performClick()
        app.waitForText("rocket.png")
        println("Icons: " + app.screenText().joinToString(" | "))
        app.click("rocket.png")
        app.waitFor { "rocket.png" !in app.screenText() }
        println("Dialog: " + app.screenText().joinToString(" | "))
        app.click("Create")
        app.waitFor { "Space Camp" in app.screenText() }
        println("Apps: " + app.screenText().joinToString(" | "))
        val added = synchronized(app.server.data()) {
            val data = app.server.data()
            data.user("ava.student").root.map { data.apps[it] }.single { it?.name == "Space Camp" }!!
        }
        assertEquals(listOf("https://spacecamp.example/", "rocket"), listOf(added.url, added.icon))
    }
}
