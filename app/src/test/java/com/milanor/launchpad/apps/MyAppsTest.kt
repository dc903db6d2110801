package com.milanor.launchpad.apps

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.ui.binding.model.apps.AppListItemViewModel
import com.milanor.launchpad.ui.fragments.apps.MyAppsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** After sign-in the main menu shows the user's apps and folders from the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class MyAppsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun myAppsListsTheServersApps() {
        app.startSignedIn()
        app.waitFor(30) { app.screenText().any { "Math Lab" in it } }
        println("Screen: " + app.screenText().joinToString(" | "))
        // A phone lists the apps (a tablet shows a grid), sorted by name: the folder among them.
        val names = listOf("Ava's Blog", "Grades Portal", "Homework", "Math Lab", "School Mail", "Story Reader")
        assertEquals(names, app.screenText().filter { it in names })
        val fragment = (app.activity as MainMenuActivity).supportFragmentManager.fragments.filterIsInstance<MyAppsFragment>().single()
        assertTrue(fragment.appsViewModel.results.value!!.filter { !it.app.isFolder }.all { it is AppListItemViewModel })
        // The search in the toolbar narrows the list to the names that hold the text.
        app.click("Search")
        app.type("", "lab")
        app.waitFor { "Story Reader" !in app.screenText() }
        println("Search: " + app.screenText().joinToString(" | "))
        assertEquals(listOf("Math Lab"), app.screenText().filter { it in names })
        // A search with no match says so; cleared, the list is back.
        app.type("", "zebra")
        app.waitForText("No results for \"zebra\"")
        app.type("", "")
        app.waitFor { app.screenText().containsAll(names) }
    }
}
