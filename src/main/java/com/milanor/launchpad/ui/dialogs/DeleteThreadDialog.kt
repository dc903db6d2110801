/*
 * Asks the user to confirm deleting a thread, using a fixed title and message and reading no
 * arguments. When the positive button is pressed it calls delete() on an IDeleteThreadDelegate
 * that is resolved when the fragment attaches.
 */
package com.milanor.launchpad.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.milanor.launchpad.android.R

/**
 * Delete Thread Dialog
 */
class DeleteThreadDialog : DialogFragment(), DialogInterface.OnClickListener {
    private lateinit var deleteThreadDelegate: IDeleteThreadDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first, then the host context; one of them must implement
        // the delegate, or a positive click has nothing to call.
        if (parentFragment is IDeleteThreadDelegate) {
            deleteThreadDelegate = parentFragment as IDeleteThreadDelegate
        } else if (context is IDeleteThreadDelegate) {
            deleteThreadDelegate = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.delete_thread))
            .setMessage(R.string.thread_deleted)
            .setPositiveButton(R.string.delete, this)
            .setNegativeButton(R.string.cancel, this)
            .create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> deleteThreadDelegate.delete()
        }
    }
}
