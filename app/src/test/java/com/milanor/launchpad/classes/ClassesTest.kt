package com.milanor.launchpad.classes

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.LoadingWebView
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.application.ApplicationActivity
import com.milanor.launchpad.activity.classes.ClassActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.classes.DurationFragment
import com.milanor.launchpad.ui.fragments.classes.LoginsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A teacher's classes are listed from the server; a class opens on its students, and each tab shows its page; a class's app opens from its row and is deleted from its icon. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE, shadows = [LoadingWebView::class])
class ClassesTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun aTeachersClassesAreListedAndOpen() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("My Classes")
        // The console lists the teacher's classes only (World History is another teacher's).
        app.waitFor { app.screenText().containsAll(listOf("Algebra I", "Biology")) }
        assertFalse("World History" in app.screenText())
        app.click("Algebra I")
        // The class opens on its students.
        app.waitFor { it is ClassActivity && app.screenText().containsAll(listOf("Ava Stone", "Sam Lee", "Cara Diaz")) }
        // Each tab shows its page of the class.
        for ((tab, seen) in listOf("Logins" to "MANAGE ALL", "Activity" to "66%", "Applications" to "Math Lab",
                "Discussions" to "Questions about homework 3", "Announcements" to "Quiz on Friday")) {
            app.click(tab)
            app.waitForText(seen)
        }
    }

    /** As the teacher, from the menu: My Classes, Algebra I, its Applications tab. */
    private fun openApplications() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("My Classes")
        app.click("Algebra I")
        app.click("Applications")
        app.waitForText("Math Lab")
    }

    @Test
    fun aClassAppOpensFromItsRow() {
        openApplications()
        app.click("Math Lab")
        app.waitFor { it is ApplicationActivity && app.webView()?.let { w -> shadowOf(w).lastLoadedUrl } != null }
        assertEquals("https://mathlab.example/", shadowOf(app.webView()).lastLoadedUrl)
    }

    @Test
    fun aClassAppIsDeletedFromItsIcon() {
        openApplications()
        app.tap(R.id.delete)
        app.waitForText("Delete Math Lab?")
        app.click("Delete")
        app.waitFor { synchronized(app.server.data()) { app.server.data().classRoom("c-algebra").apps.isEmpty() } }
    }

    /** A refresh after every student has left the class lists no students. */
    @Test
    fun aClassWhoseStudentsLeftListsNoneOnRefresh() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("My Classes")
        app.click("Algebra I")
        app.click("Logins")
        // The texts shown on the Logins page of the class.
        fun logins(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<LoginsFragment>().flatMap { page ->
                page.view?.let { app.views(it) }.orEmpty().filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() } }
        app.waitFor { "Cara Diaz" in logins(it) }
        synchronized(app.server.data()) { app.server.data().classRoom("c-algebra").students.clear() }
        app.pullToRefresh()
        app.waitFor { "Cara Diaz" !in logins(it) }
    }

    /** A student's day with no app time recorded ends loading on the empty state. */
    @Test
    fun aDayWithNoAppTimeShowsTheEmptyState() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("My Classes")
        app.click("Algebra I")
        app.click("Activity")
        app.waitForText("20")
        // The recorded times are gone from the server by the time the day is opened.
        synchronized(app.server.data()) { app.server.data().launches.clear() }
        app.click("20")
        // The day's screen shows its empty text, the view after its list.
        app.waitFor {
            val day = (it as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as? DurationFragment
            day?.view?.findViewById<View>(R.id.recycler_view)?.let { list -> (list.parent as ViewGroup).getChildAt(2).isShown } == true
        }
    }
}
