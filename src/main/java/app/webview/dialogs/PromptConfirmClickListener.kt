/*
 * Confirms the pending JavaScript prompt with the EditText's current text whenever a dialog button
 * is clicked, whichever button it was.
 */
package app.webview.dialogs

import android.content.DialogInterface
import android.webkit.JsPromptResult
import android.widget.EditText
import com.milanor.launchpad.ui.view.webview.BaseWebChromeClient

class PromptConfirmClickListener(private val result: JsPromptResult, private val input: EditText) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        result.confirm(input.text.toString())
    }
}
