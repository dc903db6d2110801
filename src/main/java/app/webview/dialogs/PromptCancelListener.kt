/*
 * Cancels the pending JavaScript prompt when its dialog is cancelled, so the page's prompt call
 * receives null.
 */
package app.webview.dialogs

import android.content.DialogInterface
import android.webkit.JsPromptResult
import com.milanor.launchpad.ui.view.webview.BaseWebChromeClient

class PromptCancelListener(private val result: JsPromptResult) : DialogInterface.OnCancelListener {
    override fun onCancel(p0: DialogInterface?) {
        result.cancel()
    }
}
