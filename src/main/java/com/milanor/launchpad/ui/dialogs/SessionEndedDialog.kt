/*
 * Shows a data-bound notice in an AlertDialog with a transparent window, and tells an
 * ISessionEndedDelegate whenever the dialog is dismissed. The delegate is taken at attach time
 * from the parent fragment, or else from the host context. The layout's button gets a
 * ViewClickListener built with this dialog.
 */
package com.milanor.launchpad.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.milanor.launchpad.activity.ViewClickListener
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogSessionEndedBinding

class SessionEndedDialog : DialogFragment() {
    private lateinit var sessionEndedDelegate: ISessionEndedDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateDialog, so the delegate is set well before onDismiss needs
        // it; either the parent fragment or the host must implement it.
        if (parentFragment is ISessionEndedDelegate) {
            sessionEndedDelegate = parentFragment as ISessionEndedDelegate
        } else if (context is ISessionEndedDelegate) {
            sessionEndedDelegate = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<DialogSessionEndedBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_session_ended,
            null,
            false
        ).apply {
            lifecycleOwner = this@SessionEndedDialog

            executePendingBindings()

            button.setOnClickListener(ViewClickListener(this@SessionEndedDialog, 1))
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
            .apply {
                // Clears the window's default background so only the layout's own background is
                // visible.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base dismissal for any way the dialog closes, so the host reacts only
        // once the dialog is gone.
        sessionEndedDelegate.dismiss()
    }
}
