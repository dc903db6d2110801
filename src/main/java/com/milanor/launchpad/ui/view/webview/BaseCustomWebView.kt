package com.milanor.launchpad.ui.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
abstract class BaseCustomWebView(val webView: WebView) {

    val appContext: Context = webView.context.applicationContext

    init {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        with(webView.settings) {
            // Enable javascript
            javaScriptEnabled = true
            // Enable auto load of images
            loadsImagesAutomatically = true
            // Enable form data saving
            saveFormData = true
            // Enable content access and zooming
            allowContentAccess = true
            builtInZoomControls = true
            displayZoomControls = false
            // Enable file access
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // Enable DOM storage API
            domStorageEnabled = true
            // Enable opening in multiple windows
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            // Enable mixed content in compatibility mode
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Enable cookies
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().setAcceptCookie(true)
    }

    abstract fun saveState(outState: Bundle?)

}
