/*
 * Provides an alert dialog around a data-bound editor whose state lives in a view model supplied
 * by a subclass. onCreateDialog inflates the layout and leaves both buttons without listeners.
 * DialogShowListener fills in positiveButton and negativeButton when the dialog shows, and it
 * routes presses to validateAndSave or dismiss. onStart then ties the buttons and the dialog's
 * lifetime to the view model's loading, error and event LiveData.
 */
package com.milanor.launchpad.ui.dialogs.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogEditorBinding
import com.milanor.launchpad.ui.binding.model.base.EditTextDialogViewModel
import com.milanor.launchpad.utils.handleErrorInFragment
import com.milanor.launchpad.utils.showToast

/**
 * Alert Dialog with an editor whose positive button asks the view model to validate and save
 */
abstract class EditTextDialog<T : EditTextDialogViewModel> : DialogFragment() {

    @get:StringRes
    abstract val actionLabelRes: Int
    lateinit var positiveButton: Button
    lateinit var negativeButton: Button
    lateinit var binding: DialogEditorBinding

    abstract val viewModel: T

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.Launchpad_DialogTheme)
        @SuppressLint("InflateParams")
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_editor, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        builder.setView(binding.root)
        // Null listeners here; DialogShowListener installs the real ones so that a failed
        // validation does not close the dialog.
        builder.setPositiveButton(actionLabelRes, null)
        builder.setNegativeButton(R.string.apps_cancel, null)

        val dialog = builder.create()
        dialog.setOnShowListener(DialogShowListener(this, dialog))

        return dialog
    }

    override fun onStart() {
        super.onStart()

        viewModel.loading.observe(this, Observer {
            // Both buttons are disabled while loading, so neither a second save nor a cancel can
            // start mid-operation.
            if (it) {
                positiveButton.isEnabled = false
                negativeButton.isEnabled = false
            } else {
                positiveButton.isEnabled = true
                negativeButton.isEnabled = true
            }
        })
        viewModel.error.observe(this, Observer {
            // A null error value throws through the !!.
            it!!.handleErrorInFragment(this)
        })
        viewModel.event.observe(this, Observer {
            // Dismissed before onSuccess runs. A non-null event value is a string resource shown
            // as a short toast.
            dismiss()
            
            onSuccess()
            
            it?.apply {
                val context = requireContext()
                context.showToast(
                        context.getString(it),
                        Toast.LENGTH_SHORT
                )
            }
        })
    }
    
    open fun onSuccess() {}
}
