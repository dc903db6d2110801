/*
 * Builds each plain web view activity directly with Robolectric, starting it with the extras its
 * intent would carry. The test then reads what the web view's shadow last loaded. The stub server
 * is started first, and its base URL is set as a system property, so the URLs passed in point at
 * it. The three activities are checked one after another in a single test.
 */
package com.milanor.launchpad.more

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.ContentWebViewActivity
import com.milanor.launchpad.activity.FileWebViewActivity
import com.milanor.launchpad.activity.WebViewActivity
import com.milanor.launchpad.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.net.URLEncoder

/** Nothing in the app starts the plain web views; each, started as its intent would, loads its page (a page of the stand-in server, a file through the document viewer, inline content). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebViewTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /**
     * Puts each pair in the intent as a string extra and runs the activity through setup(), which
     * moves it to the resumed, visible state. It then returns the view with id web_view; !! fails
     * the test if there is none.
     */
    private fun open(type: Class<out Activity>, vararg extras: Pair<String, String>): WebView =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply { extras.forEach { putExtra(it.first, it.second) } })
            .setup().get().findViewById<WebView>(R.id.web_view)!!

    @Test
    fun eachWebViewLoadsItsPage() {
        // Sets the server's base URL under ServerOverrideInterceptor.PROPERTY before any activity
        // is built.
        val base = app.server.start().also { System.setProperty(com.milanor.launchpad.network.ServerOverrideInterceptor.PROPERTY, it) }
        assertEquals("$base/help", shadowOf(open(WebViewActivity::class.java, "url" to "$base/help", "title" to "Help")).lastLoadedUrl)
        // The expected URL is the Google Docs viewer with the file's address form-encoded as its
        // url parameter. For example, ":" becomes %3A and "/" becomes %2F.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode("$base/files/report.pdf", "UTF-8"),
            shadowOf(open(FileWebViewActivity::class.java, "url" to "$base/files/report.pdf")).lastLoadedUrl)
        // Inline content is given to loadDataWithBaseURL, so its data is compared rather than a
        // loaded URL.
        assertEquals("<p>Hello</p>", shadowOf(open(ContentWebViewActivity::class.java, "content" to "<p>Hello</p>")).lastLoadDataWithBaseURL.data)
    }
}
