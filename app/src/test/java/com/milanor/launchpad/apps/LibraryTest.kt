package com.milanor.launchpad.apps

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.apps.LibraryAppsActivity
import com.milanor.launchpad.activity.apps.LibraryCardsActivity
import com.milanor.launchpad.activity.apps.LibraryDetailsActivity
import com.milanor.launchpad.adapter.LibraryAppsPagedAdapter
import com.milanor.launchpad.classes.pullToRefresh
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The app library, tapped from My Apps's actions, lists the library's apps by category; an app switched on there is assigned to the user; a card's "See all" lists its category. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class LibraryTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun aLibraryAppSwitchedOnIsAssigned() {
        openLibrary()
        switchOf("Typing Club").performClick()
        app.waitFor { synchronized(app.server.data()) { app.server.data().user("ava.student").addedFromLibrary.map { app.server.data().apps[it]!!.name } == listOf("Typing Club") } }
        assertTrue(switchOf("Typing Club").isChecked)
        // The first card's "See all" lists its category alone.
        app.click("See all")
        app.waitFor { it is LibraryAppsActivity && app.screenText().containsAll(listOf("Math", "Math Lab")) }
        // Its row opens the app's details.
        app.click("Math Lab")
        app.waitFor { it is LibraryDetailsActivity && "Math Lab" in app.screenText() }
    }

    @Test
    fun aLibraryAppsRowOpensItsDetails() {
        openLibrary()
        app.click("Typing Club")
        app.waitFor { it is LibraryDetailsActivity && "Typing Club" in app.screenText() }
        println("Details: " + app.screenText().joinToString(" | "))
    }

    @Test
    fun aLibraryAppRenamedKeepsItsRow() {
        openLibrary()
        app.click("See all")
        app.waitFor { it is LibraryAppsActivity && "Math Lab" in app.screenText() }
        val list = app.views(app.activity!!.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is LibraryAppsPagedAdapter }
        val removed = mutableListOf<Int>()
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += positionStart }
        })
        synchronized(app.server.data()) { app.server.data().apps.values.first { it.name == "Math Lab" }.name = "Math Lab II" }
        app.pullToRefresh()
        app.waitForText("Math Lab II")
        // The renamed app's row is updated in place, not removed and put back.
        assertEquals(emptyList<Int>(), removed)
    }

    /** My Apps's actions, App Library: the library's cards. */
    private fun openLibrary() {
        app.startSignedIn()
        app.waitForText("Math Lab")
        app.click("Show actions")
        app.click("App Library")
        app.waitFor { it is LibraryCardsActivity }
        app.waitFor { app.screenText().containsAll(listOf("Productivity", "Typing Club")) }
    }

    /** The on/off switch in the row of the library app [name]. */
    private fun switchOf(name: String): SwitchCompat {
        val label = app.views(app.activity!!.window.decorView).first { it is TextView && it.text == name }
        return (label.parent as ViewGroup).let { app.views(it) }.filterIsInstance<SwitchCompat>().first()
    }
}
