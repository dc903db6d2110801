package com.milanor.launchpad.activity

/**
 * Activity with an embedded [android.webkit.WebView] that shows an inline content.
 */
class ContentWebViewActivity : WebViewActivity() {
    override fun setupWebView(url: String?) {
        super.setupWebView(url)
        // Runs after the base setup, so this inline HTML replaces any page that setup started
        // loading.
        webView.loadDataWithBaseURL(
            "",
            intent.getStringExtra("content").orEmpty(),
            "text/html",
            "UTF-8",
            ""
        )
    }
}
