/*
 * Shows a password-and-confirmation dialog for ADFS sign-in. onAttach injects the IAdfsManager,
 * and the lazily built ViewModel receives it through AdfsDialogViewModelFactory. onCreateDialog
 * wraps the data-bound layout in an AlertDialog with no buttons of its own. onStart makes a
 * dismissEvent close the dialog, and every dismissal is passed on to the ViewModel's cancel.
 */
package com.milanor.launchpad.ui.fragments.login

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IAdfsManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogAdfsPasswordBinding
import javax.inject.Inject

/**
 * [DialogFragment] asking the user for an ADFS password and its confirmation.
 */
class AdfsPasswordDialog : DialogFragment() {

    //region Helpers

    /**
     * [IAdfsDialogViewModel] backing this component.
     */
    private val viewModel: IAdfsDialogViewModel by lazy {
        // Scoped to this fragment, so it survives configuration changes; reading it before
        // onAttach throws because adfsManager is still an uninitialized lateinit.
        ViewModelProvider(this, AdfsDialogViewModelFactory(adfsManager))[AdfsDialogViewModel::class.java]
    }

    //endregion Helpers

    //region Bindings

    @Inject
    lateinit var adfsManager: IAdfsManager

    /**
     * Assigned in onCreateDialog; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: DialogAdfsPasswordBinding

    //endregion Bindings

    //region Lifecycle

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication)
            .applicationComponent
            .injectAdfsPasswordDialog(this@AdfsPasswordDialog)

        // Injection runs before anything else here, so adfsManager is ready by the time the lazy
        // viewModel is first read.
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {

        // No parent is passed because the AlertDialog, not a container, hosts the inflated view.
        binding = DataBindingUtil.inflate<DialogAdfsPasswordBinding>(LayoutInflater.from(context), R.layout.dialog_adfs_password, null, false).apply {
            // Lets the layout's LiveData expressions follow this fragment's lifecycle.
            lifecycleOwner = this@AdfsPasswordDialog
            viewModel = this@AdfsPasswordDialog.viewModel
            // Focuses the first field so typing starts there.
            first.requestFocus()

            // Applies the bindings at once so the view shows the ViewModel's state before the
            // dialog is built.
            executePendingBindings()
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
            .apply {
                // Clears the window background so only the layout's own background shows.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, including the one triggered by dismissEvent.
        viewModel.cancel()
    }

    override fun onStart() {
        super.onStart()

        // Any emission, including a null value, closes the dialog.
        viewModel.dismissEvent.observe(this) {
            this.dismiss()
        }
    }

    //endregion Lifecycle
}
