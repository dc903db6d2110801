/*
 * Rename dialog for a single file on a drive, built on EditTextDialog with a Rename action label.
 * On attach it gets the resource manager and the per-drive CloudManager map from the application's
 * user component, or goes to splash when that is missing. It then takes its callback from the
 * parent fragment, or else from the activity. The view model is built lazily from those values,
 * the drive and the file to rename. On success the callback is told the rename finished.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Context
import com.milanor.authentication.manager.base.IResourceManager
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.dialog.RenameDialogViewModel
import com.milanor.launchpad.ui.binding.model.dialog.RenameDialogViewModelFactory
import com.milanor.launchpad.ui.dialogs.base.EditTextDialog
import com.milanor.launchpad.utils.NavigationUtils
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import javax.inject.Inject

class DriveFileRenameDialog : EditTextDialog<RenameDialogViewModel>() {
    @Inject
    lateinit var resourceManager: IResourceManager

    @Inject
    lateinit var cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>

    private val renameViewModel by lazy {
        val arguments = requireArguments()
        // This must run after onAttach has injected both lateinit fields. Unlike the create-folder
        // dialog, the FILE argument is required here, and the !! throws if it is absent.
        ViewModelProvider(this, RenameDialogViewModelFactory(cloudManagers, resourceManager,
            arguments.getSerializable(FilesFragment.DRIVE) as Drive, arguments.getParcelable<CloudFile>(FilesFragment.FILE)!!))
            .get(RenameDialogViewModel::class.java)
    }

    private lateinit var driveFileRenameDelegate: IDriveFileRenameDelegate

    override val viewModel: RenameDialogViewModel
        get() = renameViewModel

    /**
     * Label resource shown on the dialog's confirming action.
     */
    override val actionLabelRes = R.string.rename

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.apply {
            // Injection happens before super.onAttach. With no user component, the context is cast
            // to Activity and the user is sent to splash, so the injected fields stay unset.
            injectDriveFileRenameDialog(this@DriveFileRenameDialog)
        } ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
        // The parent fragment is checked before the activity. One of them must implement
        // IDriveFileRenameDelegate, since onSuccess reads this lateinit field.
        if (parentFragment is IDriveFileRenameDelegate) {
            driveFileRenameDelegate = parentFragment as IDriveFileRenameDelegate
        } else if (context is IDriveFileRenameDelegate) {
            driveFileRenameDelegate = context
        }
    }

    override fun onSuccess() {
        driveFileRenameDelegate.onRename()
    }
}
