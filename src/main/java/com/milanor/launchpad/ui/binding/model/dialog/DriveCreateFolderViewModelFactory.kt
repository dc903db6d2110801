/*
 * Lets ViewModelProvider build a DriveCreateFolderViewModel, passing the cloud manager map,
 * resource manager, target drive and optional cloud file given to this factory.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import kotlin.IllegalArgumentException
import java.lang.Class

class DriveCreateFolderViewModelFactory(
    val cloudManagers: Map<Drive, CloudManager>,
    val resourceManager: IResourceManager,
    val drive: Drive,
    val cloudFile: CloudFile?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts DriveCreateFolderViewModel or a supertype of it. Any other class throws
        // IllegalArgumentException. cloudFile is passed on unchanged, including when it is null.
        if (modelClass.isAssignableFrom(DriveCreateFolderViewModel::class.java)) {
            return DriveCreateFolderViewModel(
                cloudManagers,
                resourceManager,
                drive,
                cloudFile
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
