/*
 * Restores a web view from the bundle the history manager holds for this history entry, if there
 * is one, and saves later state back under the same entry.
 */
package com.milanor.launchpad.ui.view.webview

import android.os.Bundle
import android.webkit.WebView
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.History

class HistoryCustomWebView(webView: WebView, private val historyManager: IHistoryManager, private val history: History): BaseCustomWebView(webView) {

    init {
        historyManager.loadBundle(history)?.let(webView::restoreState)
    }

    final override fun saveState(outState: Bundle?) {
        historyManager.addHistory(history, outState)
    }

}
