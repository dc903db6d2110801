/*
 * Confirms expiring an announcement and calls onExpire() on an IExpireDelegate only when the
 * positive button is pressed; cancel just closes the dialog.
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
 * Expire Announcement Dialog
 */
class ExpireDialog : DialogFragment(), DialogInterface.OnClickListener {
    private lateinit var expireDelegate: IExpireDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first, then the host context; one of them must implement
        // IExpireDelegate before the user confirms.
        if (parentFragment is IExpireDelegate) {
            expireDelegate = parentFragment as IExpireDelegate
        } else if (context is IExpireDelegate) {
            expireDelegate = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.expire_announcement)
            .setMessage(R.string.announcement_expiring)
            .setPositiveButton(R.string.expire, this)
            .setNegativeButton(R.string.cancel, this)
            .create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> expireDelegate.onExpire()
        }
    }
}
