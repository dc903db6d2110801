/*
 * Reuses the one WebView given at construction as the target of every new-window request, then
 * shows that view above its siblings.
 */
package com.milanor.launchpad.web.client

import android.os.Message
import android.view.View
import android.webkit.WebView

import com.milanor.launchpad.ui.view.webview.BaseWebChromeClient

open class AppWebChromeClient(val webView: WebView) : BaseWebChromeClient() {
    final override fun onCreateWindow(view: WebView, isDialog: Boolean,
                                      isUserGesture: Boolean, resultMsg: Message): Boolean {
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = webView
        // The transport must hold the WebView before the message is sent, since sending it
        // delivers that view back to the opening page.
        resultMsg.sendToTarget()

        webView.visibility = View.VISIBLE
        webView.bringToFront()
        return true
    }
}
