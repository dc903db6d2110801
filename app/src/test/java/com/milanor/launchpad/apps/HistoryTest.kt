package com.milanor.launchpad.apps

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.LoadingWebView
import com.milanor.launchpad.activity.application.ApplicationActivity
import com.milanor.launchpad.activity.application.HistoryAppActivity
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.ui.binding.model.history.HistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** An app the user opens is recorded when it closes and listed under the opened-apps button (with the app auto-launched at sign-in). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE, shadows = [LoadingWebView::class])
class HistoryTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun theOpenedAppsAreListed() {
        app.startSignedIn()
        app.click("Math Lab")
        app.waitFor { it is ApplicationActivity }
        app.back()
        app.waitFor { it is MainMenuActivity }
        // The toolbar button counts the opened apps.
        app.click("2")
        app.waitFor { app.screenText().containsAll(listOf("Opened apps", "Classroom", "Math Lab")) }
        val history = (RuntimeEnvironment.getApplication() as LaunchpadApplication).userComponent!!.getHistoryManager().historyFlow().blockingFirst()
        assertEquals(setOf("Classroom", "Math Lab"), history.map { it.appName }.toSet())
        // Tapping the history item reopens the app where it was left.
        app.click("Math Lab")
        app.waitFor { it is HistoryAppActivity }
    }

    @Test
    fun anOpenedAppIsClosed() {
        app.startSignedIn()
        app.click("1")
        app.waitForText("Opened apps")
        val history = ViewModelProvider((app.activity as MainMenuActivity).supportFragmentManager.findFragmentByTag("history")!!)[HistoryViewModel::class.java]
        app.click("EDIT")
        // The close mark in the corner of the auto-launched Classroom.
        app.waitFor { app.composeNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Classroom" } }?.parent
            ?.let { app.nodes(it).drop(1).firstOrNull { n -> SemanticsActions.OnClick in n.config } }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false }
        val manager = (RuntimeEnvironment.getApplication() as LaunchpadApplication).userComponent!!.getHistoryManager()
        app.waitFor { manager.historyFlow().blockingFirst().isEmpty() && history.loading.value == false }
        // The delete's completion came back on the main thread.
        assertEquals(emptyList<Throwable>(), app.rxErrors)
    }
}
