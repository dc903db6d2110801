package com.milanor.launchpad.classes

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.classes.EditThreadActivity
import com.milanor.launchpad.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J28: a teacher starts a discussion in a class; it is listed and on the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class DiscussionsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** As the teacher, from the menu: My Classes, Algebra I, its discussions. */
    private fun openDiscussions() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("My Classes")
        app.click("Algebra I")
        app.click("Discussions")
        app.waitForText("Questions about homework 3")
    }

    @Test
    fun aThreadStartedIsListedAndSaved() {
        openDiscussions()
        app.tap(R.id.add)
        app.waitFor { it is EditThreadActivity }
        app.edit(0, "Lab safety rules")
        app.tap(R.id.update)
        // The editor closes once the server has the thread; the list, pulled down, shows it.
        app.waitFor { it !is EditThreadActivity }
        val threads = synchronized(app.server.data()) { app.server.data().classRoom("c-algebra").threads.map { it.body } }
        assertEquals(listOf("Questions about homework 3", "Lab safety rules"), threads)
        app.pullToRefresh()
        app.waitForText("Lab safety rules")
    }

    @Test
    fun aReplyPostedIsSaved() {
        openDiscussions()
        // The thread opens on its replies and the reply field.
        app.tap(R.id.replies)
        app.waitForText("Is question 4 due on Monday?")
        // The reply's own editor comes first, then the thread's reply field.
        app.edit(1, "Yes, by noon.")
        app.tap(R.id.send)
        // The server has the reply after the one there was.
        val posts = { synchronized(app.server.data()) { app.server.data().classRoom("c-algebra").threads.single().posts.map { it.body } } }
        app.waitFor { posts().size == 2 }
        assertEquals(listOf("Is question 4 due on Monday?", "Yes, by noon."), posts())
    }
}
