/*
 * Asks the user to confirm deleting an application named by the "name" argument. When the positive
 * button is pressed it calls delete() on an IDeleteApplicationDelegate that is found when the
 * fragment attaches; the negative button shares the same listener but triggers nothing.
 */
package com.milanor.launchpad.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.milanor.launchpad.android.R

class DeleteApplicationDialog : DialogFragment(), DialogInterface.OnClickListener {
    private lateinit var deleteApplicationDelegate: IDeleteApplicationDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the delegate wins over the host context; one of the
        // two must implement it before a positive click.
        if (parentFragment is IDeleteApplicationDelegate) {
            deleteApplicationDelegate = parentFragment as IDeleteApplicationDelegate
        } else if (context is IDeleteApplicationDelegate) {
            deleteApplicationDelegate = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.delete_app, requireArguments().getString("name")))
            .setMessage(R.string.app_deleted)
            .setPositiveButton(R.string.delete, this)
            .setNegativeButton(R.string.cancel, this)
            .create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> deleteApplicationDelegate.delete()
        }
    }

    companion object
}
