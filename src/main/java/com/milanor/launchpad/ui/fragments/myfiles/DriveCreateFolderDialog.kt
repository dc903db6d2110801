/*
 * Folder-creation dialog for one drive. On attach it gets the resource manager and the per-drive
 * CloudManager map from the application's user component, or goes to the splash screen when there
 * is none. It then looks for a callback in the parent fragment, falling back to the host activity.
 * The view model is built lazily from those injected values, the drive argument and an optional
 * parent folder. On success the callback is told a folder was created.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Context
import com.milanor.authentication.manager.base.IResourceManager
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.dialog.DriveCreateFolderViewModel
import com.milanor.launchpad.ui.binding.model.dialog.DriveCreateFolderViewModelFactory
import com.milanor.launchpad.ui.dialogs.base.BaseCreateFolderDialog
import com.milanor.launchpad.utils.NavigationUtils
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import javax.inject.Inject

class DriveCreateFolderDialog : BaseCreateFolderDialog<DriveCreateFolderViewModel>() {
    @Inject
    lateinit var resourceManager: IResourceManager

    @Inject
    lateinit var cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>

    private val createFolderViewModel by lazy {
        val arguments = requireArguments()
        // First access must come after onAttach has injected cloudManagers and resourceManager,
        // because reading an unset lateinit throws. The DRIVE argument must hold a Drive, while a
        // missing "file" simply gives null.
        ViewModelProvider(this, DriveCreateFolderViewModelFactory(cloudManagers, resourceManager,
            arguments.getSerializable(FilesFragment.DRIVE) as Drive, arguments.getParcelable<CloudFile>("file")))
            .get(DriveCreateFolderViewModel::class.java)
    }

    private lateinit var createFolderDelegate: ICreateFolderDelegate

    override val viewModel: DriveCreateFolderViewModel
        get() = createFolderViewModel

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.apply {
            injectDriveCreateFolderDialog(this@DriveCreateFolderDialog)
        } ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
        // The parent fragment wins over the activity. One of them must implement
        // ICreateFolderDelegate, because onSuccess reads the lateinit field.
        if (parentFragment is ICreateFolderDelegate) {
            createFolderDelegate = parentFragment as ICreateFolderDelegate
        } else if (context is ICreateFolderDelegate) {
            createFolderDelegate = context
        }
    }

    override fun onSuccess() {
        createFolderDelegate.onCreateFolder()
    }
}
