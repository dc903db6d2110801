package com.milanor.launchpad.apps

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.LoadingWebView
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.application.ApplicationActivity
import com.milanor.launchpad.activity.application.SsoApplicationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** An app tapped in My Apps opens in the app's web view at the address the server gives; an SSO app signs in with the saved account. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE, shadows = [LoadingWebView::class])
class OpenAppTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun anAppTappedOpensItsAddress() {
        app.startSignedIn()
        app.click("Math Lab")
        app.waitFor { it is ApplicationActivity && app.webView()?.let { w -> shadowOf(w).lastLoadedUrl } != null }
        println("App: " + app.screenText().joinToString(" | "))
        assertEquals("https://mathlab.example/", shadowOf(app.webView()).lastLoadedUrl)
    }

    @Test
    fun anSsoAppSignsInWithTheSavedAccount() {
        app.startSignedIn()
        app.click("Grades Portal")
        val web = app.waitFor { it is SsoApplicationActivity && app.webView()?.let { w -> shadowOf(w).lastEvaluatedJavascript } != null }
            .let { shadowOf(app.webView()) }
        // The saved (decrypted) credentials reach the page, and the extension's first task runs there.
        println("Evaluated: ${web.lastEvaluatedJavascript}")
        assertTrue(web.lastEvaluatedJavascript.contains("window.localStorage.setItem(\"username\", \"ava.s\");"))
        app.waitFor { shadowOf(app.webView()).lastLoadedUrl.contains("handleTask(0, \"eval\"") }
    }
}
