/*
 * Web view client that posts page start and finish as events on the default EventBus and answers
 * two kinds of request with UI. HTTP authentication opens a LoginDialog, and SSL errors open a
 * dialog that lets the user continue or cancel.
 */
package com.milanor.launchpad.ui.view.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.events.HttpAuthenticationStartEvent
import com.milanor.launchpad.model.events.PageFinishedEvent
import com.milanor.launchpad.model.events.PageStartedEvent
import com.milanor.launchpad.ui.fragments.login.LoginDialog
import org.greenrobot.eventbus.EventBus

open class BaseWebViewClient(private val fragmentManager: FragmentManager): WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        EventBus.getDefault().post(PageFinishedEvent())
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        EventBus.getDefault().post(PageStartedEvent())
    }

    final override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        // Posts the auth handler before showing the login dialog, so a subscriber can hold the
        // handler that the credentials must later resolve.
        EventBus.getDefault().post(HttpAuthenticationStartEvent(handler))
        LoginDialog().show(fragmentManager, null)
    }

    final override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val context = view.context
        val builder = AlertDialog.Builder(view.context)
        // Get the proper reason from error code
        val reason = when (error.primaryError) {
            SslError.SSL_NOTYETVALID -> context.getString(R.string.ssl_error_reason_not_yet_valid)
            SslError.SSL_EXPIRED -> context.getString(R.string.ssl_error_reason_expired)
            SslError.SSL_IDMISMATCH -> context.getString(R.string.ssl_error_reason_mismatch)
            else -> context.getString(R.string.ssl_error_reason_untrusted_authority)
        }
        // Set the message
        builder.setMessage(context.getString(R.string.ssl_error_message, reason))
        builder.setPositiveButton(R.string.contin) { _, _ -> handler.proceed() }
        builder.setNegativeButton(R.string.cancel) { _, _ -> handler.cancel() }
        // Dismissing the dialog also cancels, so every way out of it decides the request.
        builder.setOnCancelListener { handler.cancel() }

        val dialog = builder.create()
        dialog.show()
    }
}
