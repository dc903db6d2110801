package com.milanor.launchpad.files

import androidx.appcompat.app.AppCompatActivity
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A student copies a file of the school drive from its row's pop-up into another folder they pick. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class CopyFileTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun copyIntoAnotherFolder() {
        app.startSignedIn().openSchoolDocuments()
        app.waitForText("welcome.txt")
        app.rowMenu("welcome.txt", "Copy")
        // The copy screens list the drives again; the user picks the drive's root and pastes there.
        app.click("School Network")
        app.click("My Drive")
        app.waitForText("Documents")
        shadowOf(app.activity).clickMenuItem(R.id.paste_menu)
        app.waitFor { synchronized(app.server.data()) { "My Drive:welcome.txt" in app.server.data().user("ava.student").files } }
        // The source stays; the copy holds the same content.
        assertEquals(listOf("Hello Ava (My Drive)"), synchronized(app.server.data()) {
            app.server.data().user("ava.student").files.let { f -> listOf("My Drive:welcome.txt", "My Drive:Documents/welcome.txt").map { String(f[it]!!.content) }.distinct() }
        })
    }

    @Test
    fun copyIntoASubfolder() {
        app.startSignedIn().openSchoolDocuments()
        app.waitForText("welcome.txt")
        app.createFolder("Poetry")
        app.rowMenu("welcome.txt", "Copy")
        app.click("School Network")
        app.click("My Drive")
        app.click("Documents")
        app.click("Poetry")
        // Paste goes to the folder shown once it is open.
        app.waitFor { (it as AppCompatActivity).supportActionBar?.title == "Poetry" }
        shadowOf(app.activity).clickMenuItem(R.id.paste_menu)
        app.waitFor { synchronized(app.server.data()) { "My Drive:Documents/Poetry/welcome.txt" in app.server.data().user("ava.student").files } }
    }
}
