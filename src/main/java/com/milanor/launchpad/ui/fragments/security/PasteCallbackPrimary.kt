/*
 * Gives the same paste behaviour as the floating variant, but as a plain action mode callback that
 * supplies no content rect. Any clicked item overwrites the field with the stored text as editable
 * and then closes the mode.
 */
package com.milanor.launchpad.ui.fragments.security

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.milanor.launchpad.android.R
import com.google.android.material.textfield.TextInputEditText

internal class PasteCallbackPrimary(private val text: CharSequence, private val code: TextInputEditText) :
    ActionMode.Callback {
    @Suppress("UNUSED_PARAMETER")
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


}
