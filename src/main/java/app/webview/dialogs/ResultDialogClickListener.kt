/*
 * Answers a pending JavaScript alert or confirm from a dialog click, with the action chosen when
 * the listener is built.
 */
package app.webview.dialogs

import android.content.DialogInterface
import android.webkit.JsResult
import com.milanor.launchpad.ui.view.webview.BaseWebChromeClient

class ResultDialogClickListener(private val result: JsResult, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        // Kind 1 cancels, while 0 and any other value confirm, and the clicked button index is
        // ignored.
        when (kind) {
            0 -> result.confirm()
            1 -> result.cancel()
            else -> result.confirm()
        }
    }
}
