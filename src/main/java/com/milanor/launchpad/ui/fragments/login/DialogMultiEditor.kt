/*
 * Base for dialogs built on DialogMultiEditorBinding and driven by a subclass-supplied
 * IDialogMultiEditorViewModel. onCreateDialog binds the layout to that ViewModel and wraps it in
 * an AlertDialog with a submit button, plus a cancel button when the ViewModel is cancellable.
 * Neither button gets a listener here, so the click wiring falls to the DialogShowListener.
 * Cancelling reports to the ViewModel, and a dismissEvent closes the dialog once the fragment has
 * started.
 */
package com.milanor.launchpad.ui.fragments.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogMultiEditorBinding
import com.milanor.launchpad.ui.dialogs.base.DialogShowListener

/**
 * The base class for all single and dual text edit dialogs.
 */
abstract class DialogMultiEditor : DialogFragment() {

    //region Helpers

    /**
     * [DialogMultiEditorViewModel] whose events will be observed to setup the dialog.
     */
    abstract val viewModel: IDialogMultiEditorViewModel


    /**
     * [DialogMultiEditorBinding] used by this dialog.
     */
    val binding: DialogMultiEditorBinding by lazy {
        // Inflated on first access, which needs an attached fragment because requireContext throws
        // otherwise.
        DialogMultiEditorBinding.inflate(LayoutInflater.from(requireContext()))
    }

    //endregion Helpers

    //region Lifecycle

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // The base ViewModel's cancel answers with a dismissEvent.
        viewModel.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.lifecycleOwner = this@DialogMultiEditor
        binding.viewModel = viewModel
        binding.executePendingBindings()

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.submit, null)
            .apply {
                // The cancel button is added only when the ViewModel allows cancelling.
                if (viewModel.cancellable) {
                    setNegativeButton(R.string.apps_cancel, null)
                }
            }
            .create().apply {
                // Gets both the dialog and this fragment, since the buttons above were created
                // without listeners.
                setOnShowListener(DialogShowListener(this, this@DialogMultiEditor))
            }
    }

    override fun onStart() {
        super.onStart()

        viewModel.dismissEvent.observe(this) {
            // Closes the dialog on every dismissEvent emission, such as the one the base cancel
            // sends.
            dismiss()
        }
    }

    //endregion Lifecycle
}
