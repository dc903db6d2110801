package com.milanor.launchpad.signin

import android.app.Activity
import android.content.Context
import android.os.CancellationSignal
import android.widget.TextView
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.PublicClientApplication
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.MainMenuActivity
import com.tallalio.cloud.integration.business.onedrive.OneDriveAuthenticator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/** Google and Microsoft sign-in from the login screen; the providers' SDKs answer as the test says. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [CloudSignInTest.ShadowCredentialManager::class, CloudSignInTest.ShadowMsal::class])
class CloudSignInTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** Credential Manager has no provider here: it keeps the app's request and callback for the test to answer. */
    @Implements(className = "androidx.credentials.CredentialManagerImpl", isInAndroidSdk = false)
    class ShadowCredentialManager {
        @Implementation
        fun getCredentialAsync(context: Context, request: GetCredentialRequest, signal: CancellationSignal?, executor: Executor,
                               callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>) {
            asked = request to callback
        }

        companion object {
            var asked: Pair<GetCredentialRequest, CredentialManagerCallback<GetCredentialResponse, GetCredentialException>>? = null
        }
    }

    /** MSAL can't reach Microsoft here: it keeps the scopes the app asks for and the app's callback for the test to answer. */
    @Implements(PublicClientApplication::class, isInAndroidSdk = false)
    class ShadowMsal {
        @Implementation
        fun acquireToken(activity: Activity, scopes: Array<String>, callback: AuthenticationCallback) {
            asked = scopes.toList() to callback
        }

        companion object {
            var asked: Pair<List<String>, AuthenticationCallback>? = null
        }
    }

    /** Taps Sign in with Google at lakeside; Credential Manager's request and the app's callback. */
    private fun askGoogle() = ShadowCredentialManager.run {
        asked = null
        app.start().toLogin("lakeside").click("Sign in with Google")
        app.waitFor { asked != null }
        asked!!
    }

    /** The app asks Credential Manager to sign in with Google; the id token it gives back signs the user in. */
    @Test
    fun googleSignsIn() {
        val (request, callback) = askGoogle()
        assertEquals("1234567890-placeholder.apps.googleusercontent.com", (request.credentialOptions.single() as GetSignInWithGoogleOption).serverClientId)
        val idToken = app.server.signInToken("lia.student", "google")
        callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId("lia@lakeside.example").setIdToken(idToken).build()))
        app.waitFor { it is MainMenuActivity }
        assertEquals(1, synchronized(app.server.data()) { app.server.data().user("lia.student").sessions })
    }

    /** A Google id token the portal refuses: the error reaches the user and the login form shows again. */
    @Test
    fun refusedGoogleTokenShowsTheError() {
        val callback = askGoogle().second
        val toasts = ShadowToast.shownToastCount()
        callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId("lia@lakeside.example").setIdToken("refused").build()))
        app.waitFor { ShadowToast.shownToastCount() > toasts && app.screenText().contains("SIGN IN") }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getLatestToast().view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }

    /** The app asks MSAL for a Microsoft token; the access token it gives back signs the user in. */
    @Test
    fun microsoftSignsIn() {
        ShadowMsal.asked = null
        app.start().toLogin("lakeside").click("Sign in with Microsoft")
        app.waitFor { ShadowMsal.asked != null }
        val (scopes, callback) = ShadowMsal.asked!!
        assertEquals(OneDriveAuthenticator.SCOPES.toList(), scopes)
        val token = app.server.signInToken("lia.student", "microsoft")
        callback.onSuccess(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAuthenticationResult::class.java)) { _, m, _ ->
            if (m.name == "getAccessToken") token else null } as IAuthenticationResult)
        app.waitFor { it is MainMenuActivity }
        assertEquals(1, synchronized(app.server.data()) { app.server.data().user("lia.student").sessions })
    }
}
