package com.milanor.launchpad

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView has no web engine, so a page never loads: here each page loaded finishes on
 * the main looper, as on a device, and the page's client hears of it (onPageStarted, onPageFinished).
 */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String, headers: Map<String, String>?) {
        super.loadUrl(url, headers)
        Handler(Looper.getMainLooper()).post {
            webViewClient?.onPageStarted(view, url, null)
            webViewClient?.onPageFinished(view, url)
        }
    }
}
