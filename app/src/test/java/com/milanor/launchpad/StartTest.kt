package com.milanor.launchpad

import com.milanor.launchpad.activity.login.SchoolsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The README's start command: the app starts from its launcher activity and, with no school
 * chosen yet, shows the school choice with the stand-in server's schools. Prints what the screen
 * shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun startShowsTheSchoolChoice() {
        app.start()
        app.waitFor { it is SchoolsActivity && app.screenText().any { text -> "Northwind" in text } }
        val shot = app.screenshot("start")
        println("Screen: " + app.screenText().joinToString(" | "))
        println("Screenshot: $shot")
        assertTrue(app.screenText().any { "Lakeside" in it })
    }
}
