/*
 * Connects a Dropbox sign-in to the app's stored token and builds an API client from that token.
 * The constructor makes sure an HTTP client exists, and getClient wraps it with the token kept in
 * config. When the Dropbox auth activity finishes, onEvent arrives over the event bus, reads that
 * activity's result, saves the token to config and tells the waiting callback. The callback must
 * be set, and this object registered on the bus, before the flow returns, because onEvent clears
 * both.
 */
package com.tallalio.cloud.integration.business.dropbox

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.android.AuthActivity
import com.dropbox.core.http.HttpRequestor
import com.dropbox.core.http.OkHttp3Requestor
import com.dropbox.core.http.SSLConfig
import com.dropbox.core.oauth.DbxCredential
import com.dropbox.core.v2.DbxClientV2
import com.tallalio.cloud.integration.business.EventBusManager
import com.tallalio.cloud.integration.business.base.CloudAuthenticator
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback
import com.tallalio.cloud.integration.model.event.DropBoxAuthenticationEvent

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.Subscribe

class DropBoxAuthenticator(
    @JvmField val context: Context,
    @JvmField val appKey: String?,
    val clientIdentifier: String?,
    @JvmField val config: DropBoxConfig,
    var httpClient: OkHttpClient?
) : CloudAuthenticator {

    @JvmField
    var client: DbxClientV2? = null

    @JvmField
    var callback: AuthenticationCallback? = null

    /**
     * A client passed in by the caller is kept as is. Otherwise one is built with the Dropbox
     * SDK's default timeouts and SSL settings, so getClient can safely unwrap httpClient.
     */
    init {
        if (this.httpClient == null) {
            val builder = OkHttpClient.Builder()
            HttpRequestor.DEFAULT_CONNECT_TIMEOUT_MILLIS.let {
                builder.connectTimeout(it, TimeUnit.MILLISECONDS)
            }
            // The read timeout is reused as the write timeout.
            HttpRequestor.DEFAULT_READ_TIMEOUT_MILLIS.let {
                builder.readTimeout(it, TimeUnit.MILLISECONDS)
                builder.writeTimeout(it, TimeUnit.MILLISECONDS)
            }
            builder.sslSocketFactory(SSLConfig.getSSLSocketFactory(), SSLConfig.getTrustManager())
            this.httpClient = builder.build()
        }
    }

    fun getClient(): DbxClientV2? {
        // The client is built once and cached. It stays null while config holds no access token,
        // and a token saved later does not reach a client that is already built.
        if (client == null) {
            if (config != null && !TextUtils.isEmpty(config.getAccessToken())) {
                val requestConfig =
                    DbxRequestConfig.newBuilder(clientIdentifier).withHttpRequestor(
                        OkHttp3Requestor(
                            httpClient!!
                        )
                    ).build()
                client = DbxClientV2(requestConfig, config.getAccessToken())
            }
        }
        return client
    }

    @Subscribe
    fun onEvent(event: DropBoxAuthenticationEvent) {
        // Unregistering first means a repeat event is not delivered to this instance.
        EventBusManager.getInstance().eventBus.unregister(this)
        // Reads the OAuth2 result that AuthActivity left behind
        val result: Intent? = AuthActivity.result
        var credential: DbxCredential? = null
        if (result != null) {
            val accessToken = result.getStringExtra("ACCESS_TOKEN")
            val accessSecret = result.getStringExtra("ACCESS_SECRET")
            val uid = result.getStringExtra("UID")
            // A credential is built only when all three extras are non-empty. Otherwise token
            // stays null and the error path runs.
            if (!accessToken.isNullOrEmpty() && !accessSecret.isNullOrEmpty() && !uid.isNullOrEmpty()) {
                val appKey = result.getStringExtra("CONSUMER_KEY")
                val refreshToken = result.getStringExtra("REFRESH_TOKEN")
                // -1 marks a missing expiry and becomes a null expiry. For example, no EXPIRES_AT
                // extra gives -1, which then becomes null.
                val expiresAt = result.getLongExtra("EXPIRES_AT", -1L)
                credential = DbxCredential(
                    accessSecret,
                    if (expiresAt >= 0L) expiresAt else null,
                    refreshToken,
                    appKey,
                    null
                )
            }
        }
        val token = credential?.accessToken
        if (!TextUtils.isEmpty(token)) {
            config!!.setAccessToken(token)
            callback?.onAuthenticated(token)
        } else {
            callback?.onAuthError()
        }
        // Cleared so the callback fires at most once per sign-in.
        callback = null
    }

    class Builder {
        lateinit var config: DropBoxConfig
    }
}
