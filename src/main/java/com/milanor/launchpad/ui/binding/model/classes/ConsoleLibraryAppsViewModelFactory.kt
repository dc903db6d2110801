/*
 * Creates ConsoleLibraryAppsViewModel for one library and passes the backpack repository in as its
 * library apps repository. It invalidates the model's paging source before returning it.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.repository.IBackpackRepository

class ConsoleLibraryAppsViewModelFactory(
  private val backpackRepository: IBackpackRepository,
  private val resourceManager: IResourceManager,
  private val library: Library
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    if (modelClass.isAssignableFrom(ConsoleLibraryAppsViewModel::class.java)) {
      ConsoleLibraryAppsViewModel(backpackRepository, resourceManager, library).also {
        // Called on every model this factory creates, before the caller receives it.
        it.invalidatePagingSource()
      } as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
}
