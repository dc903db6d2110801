/*
 * Builds CopyFileViewModel for ViewModelProvider, holding every constructor argument so the
 * provider can create the model when it is first requested.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.CopyFile
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile

class CopyFileViewModelFactory(private val cloudManagers: Map<Drive, CloudManager>,
                               private val fileManager: IFileManager,
                               private val resourceManager: IResourceManager,
                               private val copyFile: CopyFile,
                               private val drive: Drive,
                               private val cloudFile: CloudFile?) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts CopyFileViewModel or any of its supertypes; every other class
        // ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(CopyFileViewModel::class.java)) {
            // The unchecked cast holds because the check above proves T is CopyFileViewModel or
            // one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return CopyFileViewModel(cloudManagers, fileManager, resourceManager, copyFile,
                    drive, cloudFile) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
