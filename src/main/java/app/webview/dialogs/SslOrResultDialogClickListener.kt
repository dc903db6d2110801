/*
 * Answers a pending SSL error or JavaScript prompt from a dialog button, choosing by kind whether
 * to proceed with or cancel the load, or cancel the prompt.
 */
package app.webview.dialogs

import android.content.DialogInterface
import android.webkit.JsPromptResult
import android.webkit.SslErrorHandler
import com.milanor.launchpad.ui.view.webview.BaseWebChromeClient
import com.milanor.launchpad.ui.view.webview.BaseWebViewClient

class SslOrResultDialogClickListener(private val result: Any, private val kind: Int) : DialogInterface.OnClickListener {
    /**
     * The pressed button index p1 is ignored; only kind decides.
     */
    override fun onClick(p0: DialogInterface?, p1: Int) {
        // Kinds 0 and 1 require an SslErrorHandler and others a JsPromptResult; a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> (result as SslErrorHandler).proceed()
            // Cancelling stops the load.
            1 -> (result as SslErrorHandler).cancel()
            else -> (result as JsPromptResult).cancel()
        }
    }
}
