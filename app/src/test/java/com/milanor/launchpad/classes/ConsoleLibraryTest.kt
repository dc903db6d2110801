package com.milanor.launchpad.classes

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.classes.ConsoleLibraryAppsActivity
import com.milanor.launchpad.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A teacher assigns a library app to a class from the console; the server's class holds it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class ConsoleLibraryTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun anAppAssignedIsOnTheClass() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("My Classes")
        app.click("Algebra I")
        app.click("Applications")
        // The add button opens the library's cards, each with its first apps.
        app.tap(R.id.add)
        app.waitForText("Productivity")
        // A card's "see all" opens its library.
        app.waitFor { holder(it.window.decorView, CardView::class.java, R.id.title, "Productivity")?.findViewById<View>(R.id.see_all)?.performClick() ?: false }
        app.waitFor { it is ConsoleLibraryAppsActivity && "Typing Club" in app.screenText() }
        // The row's switch adds the app to the class.
        app.waitFor { holder(it.window.decorView, ViewGroup::class.java, R.id.name, "Typing Club")?.findViewById<CompoundButton>(R.id.added)?.performClick() != null }
        val typing = synchronized(app.server.data()) { app.server.data().apps.values.first { it.name == "Typing Club" }.id }
        // The class keeps the app it had (Math Lab) and now holds Typing Club too.
        app.waitFor { synchronized(app.server.data()) { typing in app.server.data().classRoom("c-algebra").apps } }
        assertEquals(listOf("Math Lab", "Typing Club"), synchronized(app.server.data()) {
            app.server.data().classRoom("c-algebra").apps.map { app.server.data().apps.getValue(it).name } })
    }

    /** The innermost [type] view holding the text [text] in its view [textId] (a card, a list row). */
    private fun <T : View> holder(view: View, type: Class<T>, textId: Int, text: String): T? =
        (view as? ViewGroup)?.children?.firstNotNullOfOrNull { holder(it, type, textId, text) }
            ?: view.takeIf { type.isInstance(it) && it.findViewById<TextView>(textId)?.text == text }?.let(type::cast)
}
