/*
 * Builds FileDetailsViewModel for ViewModelProvider from the drive managers, file manager, drive
 * and file it holds, and rejects any other model class with IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile

class FileDetailsViewModelFactory(private val cloudManagers: Map<Drive, CloudManager>,
                                  private val fileManager: IFileManager,
                                  private val drive: Drive,
                                  private val cloudFile: CloudFile) :

    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts FileDetailsViewModel or any of its supertypes, so the unchecked cast to T below
        // always holds.
        if (modelClass.isAssignableFrom(FileDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FileDetailsViewModel(cloudManagers, fileManager, drive, cloudFile) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
