/*
 * Creates FileServicesViewModel from the given repository and manager map. create succeeds
 * whenever that class is assignable to the requested one, so asking for ViewModel itself also
 * works. Any other class throws IllegalArgumentException, and that check makes the unchecked cast
 * hold.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.repository.IFilesConfigRepository
import com.tallalio.cloud.integration.business.base.CloudManager

class FileServicesViewModelFactory(
    private val filesConfigRepository: IFilesConfigRepository,
    private val cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(FileServicesViewModel::class.java)) {
            FileServicesViewModel(filesConfigRepository, cloudManagers) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
