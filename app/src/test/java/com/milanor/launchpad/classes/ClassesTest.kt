package com.milanor.launchpad.classes

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.classes.ClassActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J26: a teacher's classes are listed from the server; a class opens on its students, and each tab shows its page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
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
}
