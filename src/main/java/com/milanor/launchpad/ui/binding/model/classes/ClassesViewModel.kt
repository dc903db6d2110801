/*
 * Lists classes through BaseClassesViewModel and loads them at construction. Each class is wrapped
 * as an extended item that shares this model's showAll flag and click handler.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.repository.IBackpackRepository

class ClassesViewModel(
  backpackRepository: IBackpackRepository,
  private val resourceManager: IResourceManager,
  private val showAll: Boolean,
) :
  BaseClassesViewModel<IExtendedClassItemViewModel>(backpackRepository, showAll),
  IClassesViewModel {

  init {
    // Loads immediately, so the list starts filling as soon as the factory creates the model.
    reload()
  }

  /**
   * Every item gets this view model's showAll and classClick.
   */
  override fun createItem(clazz: Class): IExtendedClassItemViewModel {
    return ExtendedClassItemViewModel(resourceManager, clazz, showAll, classClick)
  }

  override val showsAll: Boolean get() = showAll

}
