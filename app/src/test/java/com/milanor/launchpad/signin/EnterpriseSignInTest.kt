package com.milanor.launchpad.signin

import android.widget.TextView
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.login.LoginActivity
import com.milanor.launchpad.activity.MainMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Enterprise sign-in (ADFS/SAML) from the login screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnterpriseSignInTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The school's SAML page opens in the app's web view; the token its redirect hands back signs the user in. */
    @Test
    fun adfsPageSignsIn() {
        app.start().waitForText("Search schools")
        app.type("Search schools", "lakeside").click("lakeside,")
        app.click("Sign in with ADFS")
        app.waitFor { it.javaClass.simpleName == "LoginAdfsActivity" && app.webView()?.let { v -> shadowOf(v).lastLoadedUrl } != null }
        val web = app.webView()!!
        assertEquals("https://portal.example/external/signin/saml/lakeside-saml", shadowOf(web).lastLoadedUrl)
        val token = app.server.signInToken("lia.student", "web")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://portal.example/external/signin/done?token=$token")
        app.waitFor { it is MainMenuActivity }
        assertEquals(1, synchronized(app.server.data()) { app.server.data().user("lia.student").sessions })
    }

    /** jay's password sign-in asks the ADFS password again; once it is verified the sign-in goes on. */
    @Test
    fun adfsPasswordPromptLetsTheSignInGoOn() {
        app.start().signIn("lakeside", "jay.adfs", "Secure#1")
        app.waitForText("ADFS login")
        assertTrue(app.screenText().containsAll(listOf("Enter your password again to go on", "Submit")))
        app.type("Password", "Secure#1").type("Confirm password", "Secure#1").click("Submit")
        app.waitFor { it is MainMenuActivity }
        assertEquals(1, synchronized(app.server.data()) { app.server.data().user("jay.adfs").sessions })
    }

    /** When the check after jay's ADFS password fails again, the dialog closes and the sign-in ends with an error shown. */
    @Test
    fun adfsPasswordRefusedEndsTheSignIn() {
        app.start().signIn("lakeside", "jay.adfs", "Secure#1")
        app.waitForText("ADFS login")
        // The server refuses the next check as it did the first one.
        synchronized(app.server.data()) { app.server.data().recorded.removeIf { it.startsWith("adfs asked ") } }
        app.type("Password", "Secure#1").type("Confirm password", "Secure#1").click("Submit")
        app.waitFor { it is LoginActivity && app.screenText().none { t -> "ADFS login" in t } && toast() != null }
        assertEquals("The server could not handle the request. Please try again later.", toast())
    }
}
