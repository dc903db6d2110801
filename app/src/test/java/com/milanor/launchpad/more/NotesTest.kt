package com.milanor.launchpad.more

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.notes.NoteEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The notes listed from the server; a note written in the editor is saved there. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class NotesTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun aNoteWrittenIsSavedAndListed() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Notes")
        app.waitFor { app.screenText().containsAll(listOf("Reading list", "Science project")) }
        app.click("Add note")
        app.waitFor { it is NoteEditActivity }
        app.type("Field trip\nPermission slip by Monday.")
        println("Editor: " + app.screenText().joinToString(" | "))
        app.click("Save")
        // The editor closes once the server has the note.
        app.waitFor { it !is NoteEditActivity }
        val notes = synchronized(app.server.data()) { app.server.data().user("ava.student").notes.map { it.content } }
        assertEquals(listOf("Science project\nBring the poster board on Friday.", "Reading list\nChapters 4 to 6 of the novel.",
            "Field trip\nPermission slip by Monday."), notes)
    }

    /** The pull-to-refresh spinner turns only while a refresh loads, so none is left over the listed notes. */
    @Test
    fun noSpinnerTurnsOverTheListedNotes() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Notes")
        app.waitFor { app.screenText().containsAll(listOf("Reading list", "Science project")) }
        repeat(40) { app.waitFor { true } } // lets the list settle (two seconds)
        assertEquals(0, app.composeNodes().count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate })
    }

    @Test
    fun aNoteIsEditedSearchedAndDeleted() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Notes")
        app.click("Reading list")
        app.waitFor { it is NoteEditActivity }
        app.type("Reading list\nChapters 7 to 9.")
        app.click("Save")
        app.waitFor { it !is NoteEditActivity }
        fun notes() = synchronized(app.server.data()) { app.server.data().user("ava.student").notes.map { it.content } }
        assertEquals(listOf("Science project\nBring the poster board on Friday.", "Reading list\nChapters 7 to 9."), notes())
        // The search box in the toolbar: only the matching notes stay listed.
        app.click("Search")
        app.type("", "Science") // "" takes the first shown EditText: the opened search box
        app.waitFor { app.screenText().let { "Science project" in it && "Reading list" !in it } }
        // Delete through the item's action (the swipe's accessible twin), confirmed in DeleteNoteDialog.
        app.act("Science project", "Delete note")
        app.waitForText("Do you want to delete this note?")
        app.click("Delete")
        app.waitFor { notes().size == 1 }
        assertEquals(listOf("Reading list\nChapters 7 to 9."), notes())
    }

    /** A note's row swiped from end to start asks to delete that note; confirmed, it is gone from the server, and the note left shows in its place. */
    @Test
    fun aSwipedNoteIsDeleted() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Notes")
        app.waitFor { app.screenText().containsAll(listOf("Reading list", "Science project")) }
        fun title(text: String) = app.composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The first row's Compose view; the swipe is the user's finger on that view.
        val row = title("Reading list")
        val root = app.views(app.activity!!.window.decorView).first { it is ViewRootForTest && app.nodes(it.semanticsOwner.unmergedRootSemanticsNode).any { n -> n.id == row.id } }
        val y = row.boundsInRoot.center.y
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, root.width * 0.9f)
        (1..10).forEach { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); touch(MotionEvent.ACTION_MOVE, root.width * (0.9f - 0.08f * it)) }
        touch(MotionEvent.ACTION_UP, root.width * 0.1f)
        app.waitForText("Do you want to delete this note?")
        app.click("Delete")
        fun notes() = synchronized(app.server.data()) { app.server.data().user("ava.student").notes.map { it.content } }
        app.waitFor { notes().size == 1 }
        assertEquals(listOf("Science project\nBring the poster board on Friday."), notes())
        // The note left moves up into the swiped row and shows there, not slid away with it.
        repeat(20) { app.waitFor { true } }
        assertEquals(0f, title("Science project").positionInRoot.y)
        assertTrue(title("Science project").positionInRoot.x >= 0f)
    }
}
