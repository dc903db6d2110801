package com.milanor.launchpad.more

import com.milanor.launchpad.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [LoadingWebView::class], qualifiers = PHONE)
class NotesTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun notesListed() {
        app.startSignedIn()
        app.openMenu()
                println("Screen: " + app.screenText().joinToString(" | "))
        app.click("My Notes")
        app.waitFor { app.screenText().any { "Science project" in it } }
        println("Screen: " + app.screenText().joinToString(" | "))
    }
}
