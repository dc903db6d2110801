/*
 * Builds a floating action mode that shows a clipboard paste menu over the code field. Clicking
 * any item replaces the field's whole content with the held text as editable and finishes the
 * mode. The content rect starts at the field's own origin and matches its size, so the toolbar is
 * placed against the whole field.
 */
package com.milanor.launchpad.ui.fragments.security

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.milanor.launchpad.android.R
import com.google.android.material.textfield.TextInputEditText

internal class PasteCallbackFloating(private val text: CharSequence, private val code: TextInputEditText) :
    ActionMode.Callback2() {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        code.setText(text, TextView.BufferType.EDITABLE)
        mode!!.finish()
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode!!.menuInflater.inflate(R.menu.menu_clipboard_paste, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

    override fun onDestroyActionMode(mode: ActionMode?) {}


    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        outRect?.set(0, 0, code.width, code.height)
    }
}
