package com.milanor.launchpad.apps

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.PHONE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** J19: the opened-apps button shows the history the app keeps (the auto-launched app is recorded at sign-in). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class HistoryTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun theOpenedAppsAreListed() {
        app.startSignedIn()
        // The toolbar button counts the opened apps.
        app.click("1")
        app.waitFor { app.screenText().containsAll(listOf("Opened apps", "Classroom")) }
        val history = (RuntimeEnvironment.getApplication() as LaunchpadApplication).userComponent!!.getHistoryManager().historyFlow().blockingFirst()
        assertEquals(listOf("Classroom"), history.map { it.appName })
    }
}
