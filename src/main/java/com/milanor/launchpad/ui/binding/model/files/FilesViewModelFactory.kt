/*
 * Passes its five stored values unchanged to each new FilesViewModel. A null file gives a view
 * model for the drive's root.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile

/**
 * Holds the drive and folder so the lifecycle framework can rebuild FilesViewModel for the same
 * folder.
 */
class FilesViewModelFactory(private val cloudManagers: Map<Drive, CloudManager>,
                            private val fileManager: IFileManager,
                            private val resourceManager: IResourceManager,
                            private val drive: Drive,
                            private val file: CloudFile?) :
    ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when it holds no instance for the requested key, so an
     * existing view model is reused rather than rebuilt.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FilesViewModel::class.java)) {
            // The cast holds, because the branch is taken only when the requested class can be
            // assigned from FilesViewModel.
            @Suppress("UNCHECKED_CAST")
            return FilesViewModel(cloudManagers, fileManager, resourceManager, drive, file) as T
        }
        // Requests for any other view model class end with this exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
