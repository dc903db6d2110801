/*
 * Wires the buttons of an already shown AlertDialog for either an EditTextDialog or a
 * DialogMultiEditor, and the constructor that was used records which one. The buttons exist only
 * once the dialog is shown, so this runs from the show callback rather than at build time.
 */
package com.milanor.launchpad.ui.dialogs.base

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.milanor.launchpad.ui.fragments.login.DialogMultiEditor
import com.milanor.launchpad.ui.fragments.login.EditorClickListener

class DialogShowListener : DialogInterface.OnShowListener {

    private val fragment: DialogFragment
    private val alertDialog: AlertDialog

    private val kind: Int

    constructor(fragment: EditTextDialog<*>, alertDialog: AlertDialog): super() {
        this.fragment = fragment
        this.alertDialog = alertDialog
        kind = 0
    }

    constructor(alertDialog: AlertDialog, fragment: DialogMultiEditor) : super() {
        this.alertDialog = alertDialog
        this.fragment = fragment
        kind = 1
    }

    override fun onShow(dialog: DialogInterface?) {
        when (kind) {
            0 -> with(fragment as EditTextDialog<*>) {
                // Stored in the fragment's lateinit fields, which its loading observer enables and
                // disables.
                positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

                // Replacing the click listener stops the automatic dismiss, so the dialog stays
                // open until the view model reports success.
                positiveButton.setOnClickListener {
                    viewModel.validateAndSave()
                }
                negativeButton.setOnClickListener {
                    dismiss()
                }
            }

            else -> with(fragment as DialogMultiEditor) {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(EditorClickListener(this, 0))
                // Safe call, because the negative button may be absent.
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply { setOnClickListener(EditorClickListener(this@with, 1)) }
            }
        }
    }

}
