package com.milanor.launchpad.signin

import android.net.Uri
import android.webkit.WebView
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.login.DuoTwoFactorActivity
import com.milanor.launchpad.activity.login.LoginActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The second factor each seeded user has (text code, PIN, picture) completes the sign-in; a text code is sent again on request; a wrong code fails it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TwoFactorTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    private fun signedIn(user: String) {
        app.waitFor { it is MainMenuActivity }
        assertEquals(1, app.server.data().user(user).sessions)
    }

    @Test
    fun textMessageCode() {
        app.start().signIn("northwind", "cara.sms", "Secure#1").waitForText("Enter the code sent to your phone")
        app.type("Code", "246810").click("VERIFY")
        signedIn("cara.sms")
    }

    @Test
    fun textMessageCodeAtLegacySchool() {
        app.start().signIn("lakeside", "ivy.sms", "Secure#1").waitForText("Enter the code sent to your phone")
        app.type("Code", "135790").click("VERIFY")
        signedIn("ivy.sms")
    }

    @Test
    fun textMessageCodeResentAtLegacySchool() {
        fun sent() = synchronized(app.server.data()) { app.server.data().recorded.count { it == "sent sms code 135790 to ivy.sms" } }
        app.start().signIn("lakeside", "ivy.sms", "Secure#1").waitForText("Enter the code sent to your phone")
        val before = sent()
        app.click("Didn't get a text message?").waitFor { sent() == before + 1 }
    }

    @Test
    fun pin() {
        app.start().signIn("northwind", "eve.pin", "Secure#1").waitForText("Enter your PIN")
        app.type("4321", 0)
        app.click("VERIFY")
        signedIn("eve.pin")
    }

    /** A PIN typed and then cleared can't be sent: VERIFY turns off again. */
    @Test
    fun clearedPinTurnsVerifyOff() {
        app.start().signIn("northwind", "eve.pin", "Secure#1").waitForText("Enter your PIN")
        app.type("4321", 0)
        app.waitFor { app.enabled("VERIFY") }
        app.type("", 0)
        app.waitFor(5) { !app.enabled("VERIFY") }
    }

    @Test
    fun picture() {
        app.start().signIn("northwind", "dan.images", "Secure#1").waitForText("Select your image")
        app.click("icon5.png")
        signedIn("dan.images")
    }

    /** Signs hal.duo in up to the Duo page, loaded in the Duo screen's web view. */
    private fun duoPage(): WebView {
        app.start().signIn("northwind", "hal.duo", "Secure#1")
        app.waitFor { it is DuoTwoFactorActivity && app.webView()?.let { v -> shadowOf(v).lastLoadedUrl } != null }
        return app.webView()!!
    }

    /** The Duo page opens for the sign-in's token; once the user approves there, its redirect back completes the sign-in. */
    @Test
    fun duo() {
        val web = duoPage()
        val sid = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("sid")!!
        // The Duo prompt posts the user's approval, then sends the page to the redirect address with the sid.
        val approval = Request.Builder().url(app.server.baseUrl() + "/v1/mfa/v1/attempt")
            .post("""{"sid":"$sid"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(approval).execute().use { assertEquals(204, it.code) }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://localhost/?sid=$sid")
        signedIn("hal.duo")
    }

    /** A redirect that carries another sign-in's sid closes the Duo page and cancels the sign-in. */
    @Test
    fun duoRedirectOfAnotherSignInCancels() {
        val web = duoPage()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://localhost/?sid=another")
        app.waitFor { it is LoginActivity }
        assertEquals(0, app.server.data().user("hal.duo").sessions)
    }

    @Test
    fun wrongCodeReturnsToSignIn() {
        app.start().signIn("northwind", "cara.sms", "Secure#1").waitForText("Enter the code sent to your phone")
        app.type("Code", "111111").click("VERIFY")
        app.waitFor { it is LoginActivity }
        assertEquals(0, app.server.data().user("cara.sms").sessions)
    }
}
