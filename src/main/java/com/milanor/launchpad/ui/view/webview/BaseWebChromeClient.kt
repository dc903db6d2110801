/*
 * Shows the page's JavaScript alert, confirm and prompt calls as native dialogs titled with the
 * host of the calling page, and reuses the current view for new-window requests. Each dialog
 * method returns true and settles its JsResult from a button or cancel listener, so the script
 * waits until the user answers.
 */
package com.milanor.launchpad.ui.view.webview

import android.os.Message
import android.view.LayoutInflater
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.milanor.launchpad.android.R
import java.net.MalformedURLException
import java.net.URL

open class BaseWebChromeClient: WebChromeClient() {

    /**
     * Loads the hit-test extra of the touched element, such as a link URL, in this same view; with
     * no extra nothing is loaded.
     */
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // Open the link that requested the new window in this view
        val extra = view.hitTestResult.extra
        if (extra != null) {
            view.loadUrl(extra)
        }
        return false
    }

    final override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle(extractHost(url))
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { _, _ -> result.confirm() }
        // Not cancelable, because the OK button is the only path that settles the result.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()

        return true
    }

    final override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle(extractHost(url))
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { _, _ -> result.confirm() }
        builder.setNegativeButton(R.string.cancel) { _, _ -> result.cancel() }
        // Back press or tapping outside settles the result as cancelled, same as the Cancel
        // button.
        builder.setOnCancelListener { result.cancel() }

        val dialog = builder.create()
        dialog.show()

        return true
    }

    final override fun onJsPrompt(webView: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        val layout = LayoutInflater.from(webView.context).inflate(R.layout.dialog_edit, null)
        val editor = layout.findViewById<EditText>(R.id.editor)

        val builder = AlertDialog.Builder(webView.context)
        builder.setTitle(extractHost(url))
        builder.setMessage(message)
        builder.setView(layout)
        // Confirms with the typed text from the inflated dialog_edit layout's editor.
        builder.setPositiveButton(R.string.ok) { _, _ -> result.confirm(editor!!.text.toString()) }
        builder.setNegativeButton(R.string.cancel) { _, _ -> result.cancel() }
        builder.setOnCancelListener { result.cancel() }

         builder.show()

        return true
    }

    companion object {
        private fun extractHost(urlStr: String): String? {
            try {
                return URL(urlStr).host
            } catch (ex: MalformedURLException) {
                ex.printStackTrace()
            }
            return null
        }
    }
}
