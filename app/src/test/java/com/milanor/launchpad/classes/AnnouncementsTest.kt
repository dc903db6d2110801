package com.milanor.launchpad.classes

import android.view.View
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.classes.AnnouncementsActivity
import com.milanor.launchpad.android.R
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A teacher posts an announcement to a class from the console; it is listed and on the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class AnnouncementsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** As the teacher, from the menu: My Classes, then the console's announcements. */
    private fun openAnnouncements() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("My Classes")
        app.waitForText("Algebra I")
        app.menu(R.id.announcements_menu)
        app.waitFor { it is AnnouncementsActivity && app.screenText().contains("Quiz on Friday") }
    }

    @Test
    fun anAnnouncementPostedIsListedAndSaved() {
        openAnnouncements()
        app.tap(R.id.add)
        app.tap(R.id.classes_editor)
        app.click("Biology")
        app.touchOutside()
        app.tap(R.id.interval_editor)
        app.pick("28")
        app.click("Save")
        app.edit(2, "Field trip")
        app.edit(3, "Bring a packed lunch.")
        app.tap(R.id.update)
        // The editor closes once the server has it; the list shows it beside the one there was.
        app.waitFor { app.screenText().containsAll(listOf("Field trip", "Quiz on Friday")) }
        val posted = synchronized(app.server.data()) { app.server.data().announcements.map { Triple(it.title, it.body, it.classIds) } }
        assertEquals(Triple("Field trip", "Bring a packed lunch.", listOf("c-biology")), posted.last())
    }

    @Test
    fun anAnnouncementExpiredEndsToday() {
        openAnnouncements()
        app.tap(R.id.delete)
        app.waitForText("Expire announcement")
        app.click("Expire")
        // The server keeps the announcement, now ending at the start of today.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time
        app.waitFor { synchronized(app.server.data()) { app.server.data().announcements.single().end == today } }
        app.waitForText("Quiz on Friday")
    }

    @Test
    fun anAnnouncementEditedIsSaved() {
        openAnnouncements()
        app.tap(R.id.edit)
        app.waitForText("Chapter 2, linear equations.")
        app.edit(2, "Quiz moved to Monday")
        app.tap(R.id.update)
        // The editor closes once the server has it; the list shows the new title.
        app.waitForText("Quiz moved to Monday")
        val saved = synchronized(app.server.data()) { app.server.data().announcements.map { it.title to it.body } }
        assertEquals(listOf("Quiz moved to Monday" to "Chapter 2, linear equations."), saved)
    }

    /** A refresh after the last announcement is gone lists none. */
    @Test
    fun aRefreshWithNoAnnouncementsLeftListsNone() {
        openAnnouncements()
        synchronized(app.server.data()) { app.server.data().announcements.clear() }
        app.pullToRefresh()
        // The old one is gone and the empty text shows.
        app.waitFor { "Quiz on Friday" !in app.screenText() && it.findViewById<View>(R.id.announcements_text)?.isShown == true }
    }
}
