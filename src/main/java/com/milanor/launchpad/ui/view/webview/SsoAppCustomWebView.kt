/*
 * Web view wrapper that adds no setup beyond the base settings and, on save, stores the bundle in
 * the history manager under its SSO extension.
 */
package com.milanor.launchpad.ui.view.webview

import android.os.Bundle
import android.webkit.WebView
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.sso.SsoExtension

class SsoAppCustomWebView(webView: WebView, private val historyManager: IHistoryManager, private val ssoExtension: SsoExtension): BaseCustomWebView(webView) {

    final override fun saveState(outState: Bundle?) {
        historyManager.addSsoApp(ssoExtension, outState)
    }
}
