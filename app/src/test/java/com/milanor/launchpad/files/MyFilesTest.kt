/*
 * Drives the app as a signed-in student through My Files' school network drive, using the files
 * package's helpers for menus, folder creation, upload and download. Each step is checked against
 * the server's record of ava's files, read under its lock. The folder check lists the paths of My
 * Drive entries marked as folders, sorted. The content check reads a file's bytes by its
 * "drive:path" key and gives null when that key is absent.
 */
package com.milanor.launchpad.files

import androidx.fragment.app.FragmentActivity
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.ui.fragments.myfiles.FilesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A signed-in student opens My Files from the menu and works on the school network drive. */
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

    /** The content of ava's file [key] ("drive:path") on the stand-in server. */
    private fun content(key: String) = synchronized(app.server.data()) { app.server.data().user("ava.student").files[key]?.content?.let { String(it) } }

    @Test
    fun folderAndFileOperations() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Files")
        app.click("School Network")
        app.click("My Drive")
        app.waitForText("Documents")
        app.createFolder("Homework")
        // Created at the drive's root, the new folder sits beside Documents with the bare path
        // "Homework".
        assertEquals(listOf("Documents", "Homework"), folders())
        app.rowMenu("Homework", "Rename")
        // Replaces the dialog's current text "Homework" with the new name before the Rename button
        // confirms it.
        app.type("Homework", "Essays")
        app.click("Rename")
        app.waitForText("Essays")
        assertEquals(listOf("Documents", "Essays"), folders())
        app.rowMenu("Essays", "Delete")
        app.click("Delete")
        // The row leaves the screen only after the delete is done, so the server check follows
        // this wait.
        app.waitFor { "Essays" !in app.screenText() }
        assertEquals(listOf("Documents"), folders())
        // Uploaded at the root, the file is keyed "My Drive:notes.txt" with no folder in its path.
        app.upload("notes.txt", "My notes")
        assertEquals("My notes", content("My Drive:notes.txt"))
        app.download("notes.txt", "My notes")
    }

    /** A folder whose name is part of its parent's ("Doc" in "Documents") is renamed where it is. */
    @Test
    fun aFolderNamedLikePartOfItsParentIsRenamedInPlace() {
        // The helper ends inside Documents, so the folder made here gets the path "Documents/Doc",
        // whose last part is a prefix of its parent's name.
        app.startSignedIn().openSchoolDocuments()
        app.waitForText("welcome.txt")
        app.createFolder("Doc")
        app.waitFor { "Doc" in app.screenText() }
        app.rowMenu("Doc", "Rename")
        app.type("Doc", "Notes")
        app.click("Rename")
        // Waits for the old path to go; the assert then shows that Documents kept its name and the
        // folder now sits at Documents/Notes.
        app.waitFor { "Documents/Doc" !in folders() }
        assertEquals(listOf("Documents", "Documents/Notes"), folders())
    }

    @Test
    fun aFileUploadedIntoAFolderIsThere() {
        app.startSignedIn().openSchoolDocuments()
        app.waitForText("welcome.txt")
        app.upload("chem.txt", "H2O")
        assertEquals("H2O", content("My Drive:Documents/chem.txt"))
        app.download("chem.txt", "H2O")
    }

    @Test
    fun theProgressEndsOnceAFileIsOpenedInAnotherApp() {
        app.startSignedIn().openSchoolDocuments()
        app.waitForText("welcome.txt")
        app.download("welcome.txt", "Hello Ava (My Drive)")
        // Takes the last FilesFragment the activity holds as the Documents listing, whose view
        // model tracks the loading state.
        val documents = (app.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FilesFragment>().last()
        // The download helper returns once the file is in Downloads; the loading flag may clear
        // later, so it is awaited rather than asserted.
        app.waitFor { documents.networkViewModel.loading.value == false }
    }
}
