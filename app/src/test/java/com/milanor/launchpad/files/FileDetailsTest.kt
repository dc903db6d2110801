package com.milanor.launchpad.files

import android.webkit.WebView
import com.milanor.launchpad.AppDriver
import java.net.URLDecoder
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A tap on a file's row of the school drive opens its details, which preview the file the server hands out. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class FileDetailsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun openDetails() {
        app.startSignedIn().openSchoolDocuments()
        app.click("welcome.txt")
        app.waitFor { it.findViewById<WebView>(R.id.web_view)?.let { w -> shadowOf(w).lastLoadedUrl != null } == true }
        // A text file is previewed in the Google Docs viewer from the address the server gives for it.
        val key = synchronized(app.server.data()) { app.server.data().user("ava.student").files["My Drive:Documents/welcome.txt"]!!.key }
        val url = shadowOf(app.activity!!.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith("https://docs.google.com/gview?embedded=true&url=") && URLDecoder.decode(url, "UTF-8").endsWith("/stub/download/$key"))
    }
}
