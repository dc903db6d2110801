/*
 * interceptLogin hands the cached login result to the subclass's handleLoginResponse.
 * loginWithToken moves to the main thread before tokenLogin builds the WebView. Each tokenLogin
 * destroys the view held in the shared webView field and returns a subject that a LoginWebClient
 * settles from the page's load callbacks. The two extension functions read the token from the two
 * login response types.
 */
package com.milanor.launchpad.manager.base

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.milanor.authentication.network.model.LoginType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.subjects.CompletableSubject
import java.util.Locale

/**
 * Signs the web views in after a login: the token taken from the login response opens the portal's
 * token login page in a WebView, and the login completes once that page has finished loading.
 */
abstract class BaseWebLoginManager<T>(val context: Context) : IWebLoginManager<T> {

    /**
     * Holds only the latest login's view; each tokenLogin destroys the one before it.
     */
    var webView: WebView? = null

    abstract fun handleLoginResponse(cache: SingleCache<T>, type: LoginType): Completable

    override fun interceptLogin(login: SingleCache<T>, loginType: LoginType): Completable =
        handleLoginResponse(login, loginType)

    /**
     * The WebView is created on the main thread.
     */
    fun loginWithToken(token: Single<String>): Completable =
        token.observeOn(AndroidSchedulers.mainThread()).flatMapCompletable { tokenLogin(it) }

    fun tokenLogin(secret: String): Completable {
        val subject = CompletableSubject.create()
        webView?.destroy()
        webView = WebView(context).apply { settings.javaScriptEnabled = true }
        // The client gets this call's subject, so only this page load settles the Completable that
        // is returned.
        webView!!.webViewClient = LoginWebClient(subject)
        webView!!.loadUrl(
            String.format(Locale.ENGLISH, "https://portal.example/gwstokenlogin/%s", secret)
        )
        return subject
    }

    inner class LoginWebClient(private val subject: CompletableSubject) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            subject.onComplete()
        }

        @Suppress("DEPRECATION", "OverridingDeprecatedMember")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            fail("Token login page failed to load: $errorCode $description")
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            // Errors of subresources such as images or scripts are ignored; only the page itself
            // fails the login.
            if (request.isForMainFrame) fail("Token login page returned HTTP ${errorResponse.statusCode}")
        }

        private fun fail(message: String) {
            // Only the first outcome counts: once the page has finished or an error has arrived,
            // later errors are dropped.
            if (!subject.hasComplete() && !subject.hasThrowable()) subject.onError(IllegalStateException(message))
        }
    }
}

/**
 * The portal's token for the web login.
 */
fun com.milanor.authentication.network.model.response.LoginResponse.mapToParams(): String = user.token

fun com.milanor.authentication.network.model.response.TmsLoginResponse.mapToTmsParams(): String = user.token
