/*
 * Creates ClassesViewModel with the repository, resource manager and showAll flag given to the
 * factory; every model it makes shares these values.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.IBackpackRepository

class ClassesViewModelFactory(
  private val backpackRepository: IBackpackRepository,
  private val resourceManager: IResourceManager,
  private val showAll: Boolean
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    if (modelClass.isAssignableFrom(ClassesViewModel::class.java)) {
      // The unchecked cast holds because this branch is taken only when ClassesViewModel can be
      // assigned to T.
      ClassesViewModel(backpackRepository, resourceManager, showAll) as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
}
