/*
 * Supplies ManageFolderViewModel instances built from the repository, resource manager and folder
 * given to the factory; a null folder yields create mode. Any other requested class raises
 * IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository

class ManageFolderViewModelFactory(
    private val repository: IAppsRepository,
    private val resourceManager: IResourceManager,
    private val appModel: AppModel?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of ManageFolderViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(ManageFolderViewModel::class.java)) {
            return ManageFolderViewModel(
                repository,
                resourceManager,
                appModel
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
