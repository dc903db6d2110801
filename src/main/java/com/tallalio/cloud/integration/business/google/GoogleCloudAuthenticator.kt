/*
 * Signs a user in with Google through the Android Credential Manager, trades a server auth code
 * for Drive access tokens and keeps them in GoogleCloudConfig. Client secrets are loaded from a
 * raw JSON resource when the object is built. They supply clientId and the secret used in the code
 * exchange. Once an ID token exists and this object is registered on the event bus, onEvent reads
 * the authorization result, AccessTokenTask trades the code for tokens on its own thread, and
 * gotAccessToken stores them and notifies the callback. getCredential rebuilds a credential from
 * stored tokens, and logout clears them and revokes the access token.
 */
package com.tallalio.cloud.integration.business.google

import android.app.Activity
import android.content.Context
import android.os.CancellationSignal
import android.text.TextUtils

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.auth.oauth2.TokenResponse
import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeTokenRequest
import com.google.api.client.googleapis.auth.oauth2.GoogleClientSecrets
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.UrlEncodedContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.GenericData
import com.tallalio.cloud.integration.business.EventBusManager
import com.tallalio.cloud.integration.business.base.CloudAuthenticator
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback
import com.tallalio.cloud.integration.model.event.AuthenticationEvent

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashSet
import java.util.concurrent.Executors

import org.greenrobot.eventbus.Subscribe

class GoogleCloudAuthenticator(
    val context: Context,
    rawResId: Int,
    config: GoogleCloudConfig?
) : CloudAuthenticator {

    companion object {
        @JvmField
        val jsonFactory: GsonFactory = GsonFactory.getDefaultInstance()
        @JvmField
        val transport: NetHttpTransport = NetHttpTransport()
        /**
         * One thread runs every Credential Manager callback from this class, so they arrive in
         * order and off the main thread.
         */
        private val callbackExecutor = Executors.newSingleThreadExecutor()
    }

    var clientSecrets: GoogleClientSecrets? = null
        private set
    var config: GoogleCloudConfig? = null
        private set
    var clientId: String? = null
        private set
    var idTokenCredential: GoogleIdTokenCredential? = null
    @JvmField
    var credential: Credential? = null
    @JvmField
    var callback: AuthenticationCallback? = null


    init {
        // If the resource cannot be read, the exception is only printed. clientSecrets, config and
        // clientId then all stay null, because config is assigned after the read.
        // requestCredential and logout will then throw on their non-null assertions.
        try {
            val inputStream: InputStream =
                context.resources.openRawResource(rawResId)
            clientSecrets =
                InputStreamReader(inputStream).use { GoogleClientSecrets.load(jsonFactory, it) }
            this.config = config
            this.clientId = clientSecrets!!.details.clientId
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun requestCredential(
        activity: FragmentActivity,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        // The option is built from the OAuth client ID read from the secrets file.
        val googleIdOption = GetSignInWithGoogleOption.Builder(clientId!!)
            .build()


        val listOfOptions = mutableListOf<CredentialOption>(googleIdOption)

        val getCredentialRequest = GetCredentialRequest.Builder()
            .setCredentialOptions(listOfOptions)
            .build()


        val credentialManager = CredentialManager.create(activity)

        // The result or error goes to callback on callbackExecutor, not on the activity's thread.
        credentialManager.getCredentialAsync(
            activity,
            getCredentialRequest,
            CancellationSignal(),
            callbackExecutor,
            callback

        )
    }

    fun getCredential(): Credential? {
        // The credential is cached after the first build. It is made only when the config holds
        // both a non-empty stored refresh token and a non-empty access token. Otherwise null is
        // returned and the next call tries again.
        if (credential == null) {
            val config = this.config
            if (config != null && !TextUtils.isEmpty(config.preferences.getString("google_refresh_token", null))
                && !TextUtils.isEmpty(config.getAccessToken())
            ) {
                val accessToken = config.getAccessToken()
                val refreshToken = config.preferences.getString("google_refresh_token", null)
                credential = GoogleCredential.Builder().setJsonFactory(jsonFactory)
                    .setTransport(transport).setClientSecrets(clientSecrets).build()
                    .setAccessToken(accessToken)
                    .setRefreshToken(refreshToken)
            }
        }
        return credential
    }

    /**
     * Reports only the ID token from the credential. No access token is fetched and credential is
     * left unchanged. The activity must be a FragmentActivity, because the cast throws otherwise,
     * including on null.
     */
    fun login(activity: Activity?, callback: AuthenticationCallback) {
        val signInCallback =
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                override fun onError(e: GetCredentialException) {
                    if(e is GetCredentialCancellationException)
                        callback.onAuthCancelled()
                    else
                        callback.onAuthError()
                }

                override fun onResult(result: GetCredentialResponse) {
                    val tokenData = result.credential.data
                    val credential =
                        GoogleIdTokenCredential.createFrom(tokenData)
                    callback.onAuthenticated(credential.idToken)
                }
            }
        requestCredential(activity as FragmentActivity, signInCallback)
    }


    fun logout() {
        credential = null
        idTokenCredential = null
        // The token is read before clearCredentials runs, because the revoke task still needs it
        // after the config is wiped. The request is sent only when the thread starts at the end.
        val thread = Thread(TokenRevokeTask(config!!.getAccessToken()))
        config!!.clearCredentials()

        // Results and errors from clearing the Credential Manager state are ignored.
        CredentialManager.create(context).clearCredentialStateAsync(
            ClearCredentialStateRequest(),
            CancellationSignal(),
            callbackExecutor,
            object : CredentialManagerCallback<Void?, ClearCredentialException> {
                override fun onResult(result: Void?) {}
                override fun onError(e: ClearCredentialException) {}
            })
        thread.start()
    }


    @Subscribe
    fun onEvent(event: AuthenticationEvent) {
        // Unregistering first stops a second event from starting another exchange.
        EventBusManager.getInstance().eventBus.unregister(this)
        try {
            val serverAuthCode =
                Identity.getAuthorizationClient(context).getAuthorizationResultFromIntent(event.intent).serverAuthCode

            // Success goes straight to gotAccessToken on the AccessTokenTask thread. Failure
            // reports an error and clears the callback so it fires only once.
            val callback = object : GoogleAuthenticationCallback {
                override fun onFailure() {
                    this@GoogleCloudAuthenticator.callback?.onAuthError()
                    this@GoogleCloudAuthenticator.callback = null
                }

                override fun onSuccess(accessToken: String, scopes: HashSet<Scope>) {
                    gotAccessToken(AccountCreateInfo(accessToken, scopes))
                }
            }

            val thread = Thread(
               AccessTokenTask(clientSecrets, serverAuthCode, callback)
            )
            thread.start()
        } catch (e: ApiException) {
            // A cancelled status means the user backed out, and it is reported apart from other
            // failures.
            this.callback?.let {
                if (e.status.isCanceled)
                    it.onAuthCancelled()
                else
                    it.onAuthError()
            }
            this.callback = null
        }
    }

    /**
     * Keeps the token and scopes the user granted and reports them to the waiting callback.
     */
    fun gotAccessToken(info: AccountCreateInfo) {
        val accessToken = info.accessToken
        val scopes = info.scopes
        // idTokenCredential must already be set, as SignInCallback.onResult does, or the non-null
        // assertions throw. Its ID token is passed to setRefreshToken and also stored under the
        // google_refresh_token key that getCredential reads.
        credential = GoogleCredential.Builder().setJsonFactory(jsonFactory)
            .setTransport(transport).setClientSecrets(clientSecrets).build()
            .setAccessToken(accessToken)
            .setRefreshToken(idTokenCredential!!.idToken)
        config!!.setAccessToken(accessToken)
        config!!.preferences.edit().putString("google_refresh_token", idTokenCredential!!.idToken).apply()
        // Scope objects are reduced to their URI strings so they can be saved as a string set.
        val scopeValues = HashSet<String>()
        scopes.forEach {scope ->
            scopeValues.add(scope.scopeUri)
        }
        config!!.preferences.edit().putStringSet("google_scopes", scopeValues).apply()
        this@GoogleCloudAuthenticator.callback?.onAuthenticated(idTokenCredential!!.idToken, accessToken)
        this@GoogleCloudAuthenticator.callback = null
    }

    class Builder {
        @JvmField
        var config: GoogleCloudConfig? = null
    }

    class TokenRevokeTask(private val token: String?) : Runnable {
        override fun run() {
            try {
                // Posts the token as form data to Google's revoke endpoint and closes the
                // response. An IOException is only printed, so a failed revoke is never reported
                // to anyone.
                transport.createRequestFactory()
                    .buildPostRequest(
                        GenericUrl("https://oauth2.googleapis.com/revoke"),
                        UrlEncodedContent(GenericData().set("token", token))
                    )
                    .execute()
                    .disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    class AccessTokenTask(
        private val clientSecrets: GoogleClientSecrets?,
        private val authCode: String?,
        private val callback: GoogleAuthenticationCallback?
    ) : Runnable {
        override fun run() {
            val callback: GoogleAuthenticationCallback? = callback
            val clientSecrets: GoogleClientSecrets? = clientSecrets
            try {
                // Runs the authorization-code exchange synchronously on this worker thread, using
                // the client ID and secret from the loaded secrets.
                val callToken: TokenResponse = GoogleAuthorizationCodeTokenRequest(
                    transport,
                    jsonFactory,
                    clientSecrets!!.details.clientId,
                    clientSecrets.details.clientSecret,
                    authCode,
                    ""
                ).execute()
                if (callback != null) {
                    val accessToken = callToken.accessToken
                    // The granted scopes arrive as one space-separated string, and trailing empty
                    // pieces are dropped. For example, "a b " splits to ["a", "b", ""] and becomes
                    // ["a", "b"].
                    val scopes = callToken.scope.split(" ").dropLastWhile { it.isEmpty() }
                    val permittedScopes: HashSet<Scope> = HashSet()
                    scopes.forEach { scope ->
                       permittedScopes.add(Scope(scope))
                    }
                    callback.onSuccess(accessToken, permittedScopes)
                }
            } catch (e: IOException) {
                callback?.onFailure()
            }
        }
    }

    /**
     * Implementations are called on the AccessTokenTask thread, not the main thread.
     */
    interface GoogleAuthenticationCallback {
        fun onSuccess(accessToken: String, scopes: HashSet<Scope>)
        fun onFailure()
    }
}
