/*
 * Base for dialogs built on the dialog_manage_app layout, bound to a view model of type T that the
 * subclass supplies. onCreateDialog inflates and binds the layout, then picks a windowed
 * AlertDialog on tablets or a full-screen themed Dialog otherwise. onStart then routes four
 * view-model streams to ManageAppDialogCallbacks. Icon picks arrive through ISelectIconDelegate
 * and are written straight into the view model.
 */
package com.milanor.launchpad.ui.fragments.apps

import com.milanor.authentication.extension.toRetrofitException
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogManageAppBinding
import com.milanor.launchpad.model.apps.AppIconModel
import com.milanor.launchpad.ui.binding.model.dialog.AppDialogViewModel
import com.milanor.launchpad.utils.isTablet
import com.milanor.launchpad.utils.showToast

abstract class ManageAppDialog<T: AppDialogViewModel> : DialogFragment(),
    ISelectIconDelegate {



    // region assisted

    abstract val viewModel: T

    /**
     * Assigned in onCreateDialog, so it must not be read before the dialog is created.
     */
    lateinit var binding: DialogManageAppBinding

    // endregion

    // region ManageAppDialog

    open fun onReady() {}

    // endregion

    // region DialogFragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent and without attaching, because the dialog window that will
        // hold the root does not exist yet.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_manage_app,
            null, false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // The device class is checked on the application context. A tablet gets a framed
        // AlertDialog, and any other device gets a full-screen Dialog.
        val dialog = if (requireContext().applicationContext.isTablet()) {
            val dialogBuilder = AlertDialog.Builder(requireContext())
            dialogBuilder.setView(binding.root)
            dialogBuilder.create().also {
                // Keeps the soft keyboard hidden when the dialog first shows. The transparent
                // background leaves only the layout's own drawing visible.
                it.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } else {
            Dialog(requireContext(), R.style.Launchpad_DialogTheme).also {
                it.setContentView(binding.root)
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Called after setContentView, so the window fills the screen in both directions
                // on non-tablet devices.
                it.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // A submit without an icon, the icon button, a network error and a finished action.
        viewModel.errorEvent.observe(this, ManageAppDialogCallbacks(this, 0)::invoke)
        viewModel.dismissEvent.observe(this, ManageAppDialogCallbacks(this, 1)::invoke)
        viewModel.error.observe(this) {
            // The raw error is converted with toRetrofitException before it reaches the callback.
            ManageAppDialogCallbacks(this, 2)(it.toRetrofitException())
        }
        viewModel.event.observe(this, ManageAppDialogCallbacks(this, 3)::invoke)
    }

    // endregion

    // region ISelectIconDelegate

    override fun onIconSelected(icon: AppIconModel) {
        // The same defaultUrl goes to both selectedIcon and iconLiveData, so the stored choice and
        // the displayed icon match. The content description is reset to the generic icon string.
        viewModel.selectedIcon = icon.defaultUrl
        viewModel.iconLiveData.value = icon.defaultUrl
        viewModel.contentDescriptionLiveData.value =
            viewModel.resourceManager.getString(R.string.icon)
    }

    // endregion

}
