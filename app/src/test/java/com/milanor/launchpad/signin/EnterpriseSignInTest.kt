package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.MainMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Enterprise sign-in (ADFS/SAML) from the login screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnterpriseSignInTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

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

    /** A wrong ADFS password typed into jay's prompt is refused there: the dialog shows it and stays, and the sign-in goes no further. */
    @Test
    fun aWrongAdfsPasswordIsRefusedInTheDialog() {
        app.start().signIn("lakeside", "jay.adfs", "Secure#1")
        app.waitForText("ADFS login")
        app.type("Password", "Wrong#1").type("Confirm password", "Wrong#1").click("Submit")
        val screen = app.waitForText("Wrong password")
        assertTrue(screen !is MainMenuActivity && app.screenText().any { "ADFS login" in it })
    }
}
