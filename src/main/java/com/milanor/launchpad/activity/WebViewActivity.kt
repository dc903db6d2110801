/*
 * Shows a page in a WebView with a progress bar, reading the title and url from the intent.
 * onCreate binds the views and then calls setupWebView, which subclasses override to load other
 * content after the shared configuration. A page client toggles the progress bar around each load,
 * and onDestroy releases the view.
 */
package com.milanor.launchpad.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R

/**
 * Simple activity with an embedded [android.webkit.WebView]
 */
open class WebViewActivity : BaseToolbarActivity() {

    protected lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_web_view)

        title = intent.getStringExtra("title")

        webView = findViewById<WebView>(R.id.web_view)!!
        progressBar = findViewById<ProgressBar>(R.id.progress)!!

        // Called last because overrides use webView and progressBar, which are lateinit and unset
        // until the lookups above.
        setupWebView(intent.getStringExtra("url"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Settings are changed before destroy(), as a destroyed WebView must not be used.
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.destroy()
    }

    protected open fun setupWebView(url: String?) {
        webView.webViewClient = CustomWebViewClient()
        // Scale 1 together with overview mode and a wide viewport starts the page zoomed out to
        // its full width.
        webView.setInitialScale(1)
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = false
        webView.settings.builtInZoomControls = true
        webView.settings.setSupportZoom(true)
        // With no url the view is only configured, leaving subclasses to load their own content.
        if (url != null) {
            webView.loadUrl(url)
        }
    }

    /**
     * Custom web view client that shows the progress bar while a page is loading
     */
    private inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }
    }
}
