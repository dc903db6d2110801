/*
 * Builds LibraryAppsViewModel instances for ViewModelProvider from the repository, resource
 * manager and library it was given.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.repository.ILibraryAppsRepository

class LibraryAppsViewModelFactory(
    private val repository: ILibraryAppsRepository,
    private val resourceManager: IResourceManager,
    private val library: Library
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is LibraryAppsViewModel or one of its supertypes; any
        // other class throws. The new model's paging source is invalidated once before it is
        // returned.
        if (modelClass.isAssignableFrom(LibraryAppsViewModel::class.java)) {
            return LibraryAppsViewModel(
                repository,
                resourceManager,
                library
            ).apply { invalidatePagingSource() } as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
