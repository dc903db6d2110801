package com.milanor.launchpad.files

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.android.R
import org.junit.After
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J24: a signed-in student opens My Files from the menu and works on the school network drive. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class MyFilesTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** The folders of ava's "My Drive" on the stand-in server. */
    private fun folders() = synchronized(app.server.data()) {
        app.server.data().user("ava.student").files.values.filter { it.drive == "My Drive" && it.dir }.map { it.path }.sorted()
    }

    @Test
    fun folderAndFileOperations() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Files")
        app.click("School Network")
        app.click("My Drive")
        app.waitForText("Documents")
        shadowOf(app.activity).clickMenuItem(R.id.create_folder_menu)
        app.type("", "Homework")
        app.click("Create")
        app.waitForText("Homework")
        assertEquals(listOf("Documents", "Homework"), folders())
        app.rowMenu("Homework", "Rename")
        app.type("Homework", "Essays")
        app.click("Rename")
        app.waitForText("Essays")
        assertEquals(listOf("Documents", "Essays"), folders())
        app.rowMenu("Essays", "Delete")
        app.click("Delete")
        app.waitFor { "Essays" !in app.screenText() }
        assertEquals(listOf("Documents"), folders())
        // Upload: the user picks a file in the system's picker, which hands back its Uri.
        val picked = File(File(System.getProperty("java.io.tmpdir")).resolve("files-test").apply { mkdirs() }, "notes.txt").apply { writeText("My notes") }
        shadowOf(app.activity).clickMenuItem(R.id.upload_menu)
        app.waitFor { app.outside.isNotEmpty() }
        shadowOf(app.activity).receiveResult(app.outside.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        app.waitForText("notes.txt")
        assertEquals("My notes", synchronized(app.server.data()) { app.server.data().user("ava.student").files["My Drive:notes.txt"]?.content?.let { String(it) } })
        app.rowMenu("notes.txt", "Open in")
        val downloaded = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt")
        app.waitFor { downloaded.exists() && downloaded.readText() == "My notes" }
    }
}
