package com.milanor.launchpad.signin

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.MainMenuActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A user with two profiles switches to the other one from the menu; the app runs as it then and after a new start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class SwitchProfileTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun pickedProfileBecomesCurrent() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("Ben Ortiz").click("Staff")
        app.waitFor { app.server.data().user("ben.teacher").currentProfile == 2 }
        // The list, closed and opened again, marks the chosen profile.
        app.click("Ben Ortiz").waitFor { selected() == null }
        app.click("Ben Ortiz").waitFor { selected() == "STAFF" }
        app.start().waitFor { it is MainMenuActivity }
        app.openMenu()
        app.click("Ben Ortiz").waitFor { selected() == "STAFF" }
    }

    /** The profile the menu's list marks selected. */
    private fun selected() = app.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.StateDescription) == "Selected" }
        ?.let { app.nodes(it) }?.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
}
