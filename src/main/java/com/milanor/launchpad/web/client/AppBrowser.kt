/*
 * WebView client that keeps http and https links inside the WebView and hands every other scheme,
 * including a missing one, to NavigationUtils.openUri.
 */
package com.milanor.launchpad.web.client

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.milanor.launchpad.ui.view.webview.BaseWebViewClient
import com.milanor.launchpad.utils.NavigationUtils

open class AppBrowser(fragmentManager: FragmentManager) : BaseWebViewClient(fragmentManager) {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        if (!("http" == uri.scheme || "https" == uri.scheme)) {
            NavigationUtils.openUri(view.context, uri)
        } else {
            view.loadUrl(url)
        }
        // Returning true stops the WebView's own handling in both branches.
        return true
    }


}
