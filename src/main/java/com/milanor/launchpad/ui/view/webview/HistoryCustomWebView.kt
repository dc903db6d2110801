package com.milanor.launchpad.ui.view.webview

import android.os.Bundle
import android.webkit.WebView
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.History

internal class HistoryCustomWebView(webView: WebView, private val historyManager: IHistoryManager, private val history: History): BaseCustomWebView(webView) {

    init {
        historyManager.getHistoryState(history)?.let(webView::restoreState)
    }

    final override fun saveState(outState: Bundle?) {
        historyManager.saveHistoryState(history, outState)
    }

}
