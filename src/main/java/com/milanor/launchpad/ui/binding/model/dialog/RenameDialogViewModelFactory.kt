/*
 * Builds RenameDialogViewModel from the cloud managers, resource manager, drive and file it holds,
 * since that view model has no no-argument constructor.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile

class RenameDialogViewModelFactory(
    private val cloudManagers: Map<Drive, CloudManager>,
    private val resourceManager: IResourceManager,
    private val drive: Drive,
    private val cloudFile: CloudFile
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself yields a
        // RenameDialogViewModel; any unrelated class falls through to the
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(RenameDialogViewModel::class.java)) {
            return RenameDialogViewModel(
                cloudManagers,
                resourceManager,
                drive,
                cloudFile
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
