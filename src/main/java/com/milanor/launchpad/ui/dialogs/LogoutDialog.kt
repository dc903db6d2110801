/*
 * Asks the user to confirm logging out with a yes/no message. On yes it calls onLogout() on an
 * ILogoutDelegate taken from the parent fragment or from the host, and choosing no only closes the
 * dialog.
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
 * User Logout Dialog
 */
class LogoutDialog : DialogFragment(), DialogInterface.OnClickListener {
    private lateinit var logoutDelegate: ILogoutDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the host context when both implement the
        // delegate; one of the two must implement it.
        if (parentFragment is ILogoutDelegate) {
            logoutDelegate = parentFragment as ILogoutDelegate
        } else if (context is ILogoutDelegate) {
            logoutDelegate = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.logout_confirmation)
            .setPositiveButton(R.string.yes, this)
            .setNegativeButton(R.string.no, this)
            .create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> logoutDelegate.onLogout()
        }
    }
}
