/*
 * Lets the ViewModel provider build a LibraryCardsViewModel from the repository and resource
 * manager held here. A request for any other class fails with IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.ILibraryAppsRepository

class LibraryCardsViewModelFactory(
    private val repository: ILibraryAppsRepository,
    private val resourceManager: IResourceManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of LibraryCardsViewModel, so the unchecked cast
        // holds for every class that passes.
        if (modelClass.isAssignableFrom(LibraryCardsViewModel::class.java)) {
            return LibraryCardsViewModel(
                repository,
                resourceManager
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
