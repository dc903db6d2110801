package com.milanor.launchpad.classes

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.classes.EditThreadActivity
import com.milanor.launchpad.adapter.MessagesAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsViewModel
import com.milanor.launchpad.ui.fragments.classes.DiscussionsFragment
import com.milanor.launchpad.ui.fragments.classes.EditThreadFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** A teacher starts a discussion in a class and replies in a thread; both are listed and on the server; a thread is edited and deleted from its row. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The page loads its threads as it is made and again, afresh (collapsed), once the pager has settled on it
        // (resumed); the user acts on that second list.
        val page = app.waitFor { discussions(it)?.view != null }.let { discussions(it)!! }
        var lists = 0
        ViewModelProvider(page)[DiscussionsViewModel::class.java].items.observeForever { lists++ }
        app.waitFor { page.isResumed && lists >= 2 }
        app.waitForText("Questions about homework 3")
    }

    private fun discussions(activity: Activity): DiscussionsFragment? {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<DiscussionsFragment>().firstOrNull()
    }

    /** The texts of the replies' rows the shown thread lists. */
    private fun replies(view: View): List<String> = app.views(view).filter { it.isShown && it is RecyclerView && it.adapter is MessagesAdapter }
        .flatMap { list -> (0 until (list as RecyclerView).childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message)!!.text.toString() } }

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
    fun theThreadEditorShowsTheUsersNameAndPicture() {
        synchronized(app.server.data()) { app.server.data().user("ben.teacher").avatar = "owl" }
        openDiscussions()
        app.tap(R.id.add)
        val editor = app.waitFor { it is EditThreadActivity && "Ben Ortiz" in app.screenText() }
        // The name line shows the name; the icon is bound to the picture.
        val binding = (editor as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EditThreadFragment>().single().binding
        assertEquals("Ben Ortiz", binding.name.text.toString())
        assertEquals("https://assets.example/avatars/owl.png", binding.viewModel!!.titleLiveData.value)
    }

    @Test
    fun aReplyPostedIsSaved() {
        openDiscussions()
        // The thread opens on its replies and the reply field.
        app.tap(R.id.replies)
        app.waitForText("Is question 4 due on Monday?")
        // The reply's own editor comes first, then the thread's reply field.
        app.edit(1, "Yes, by noon.")
        app.screenshot("discussion-row")
        app.tap(R.id.send)
        // The server has the reply after the one there was.
        val posts = { synchronized(app.server.data()) { app.server.data().classRoom("c-algebra").threads.single().posts.map { it.body } } }
        app.waitFor { posts().size == 2 }
        assertEquals(listOf("Is question 4 due on Monday?", "Yes, by noon."), posts())
        // The thread shows the reply under the one there was.
        app.waitFor { replies(it.window.decorView) == listOf("Is question 4 due on Monday?", "Yes, by noon.") }
    }

    @Test
    fun aThreadIsEditedFromEdit() {
        openDiscussions()
        app.tap(R.id.edit)
        app.waitFor { it is EditThreadActivity }
        app.edit(0, "Questions about homework 4")
        app.tap(R.id.update)
        app.waitFor { it !is EditThreadActivity }
        assertEquals("Questions about homework 4", synchronized(app.server.data()) { app.server.data().classRoom("c-algebra").threads.single().body })
    }

    @Test
    fun aThreadIsDeletedFromDelete() {
        openDiscussions()
        app.tap(R.id.delete)
        app.waitForText("Delete discussion")
        app.click("Delete")
        app.waitFor { synchronized(app.server.data()) { app.server.data().classRoom("c-algebra").threads.isEmpty() } }
    }
}
