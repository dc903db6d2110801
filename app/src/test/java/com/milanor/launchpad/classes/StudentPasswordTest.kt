package com.milanor.launchpad.classes

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A teacher resets a student's password from the class; the server holds the new one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class StudentPasswordTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun aStudentsPasswordIsReset() {
        app.startSignedIn("ben.teacher", "Teacher#1")
        app.openMenu()
        app.click("My Classes")
        app.click("Algebra I")
        app.click("Ava Stone")
        app.waitForText("Manage student")
        app.edit(0, "Garden#42")
        app.tap(R.id.reset)
        // The reset reaches the server asynchronously, so this waits for the stored password
        // before the flag is asserted; the flag check would otherwise race the request.
        app.waitFor { synchronized(app.server.data()) { app.server.data().user("ava.student").password == "Garden#42" } }
        assertEquals(true, synchronized(app.server.data()) { app.server.data().user("ava.student").mustChangePassword })
    }
}
