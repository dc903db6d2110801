package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.backpack.Class

/**
 * View model representing a class item with
 * selection state.
 */
class ClassSelectionItemViewModel(
  private val itemResourceManager: IResourceManager,
  private val classItem: Class?,
  private var selected: Boolean,
  private val onSelectionChanged: (Class?, Boolean) -> Unit,
) :
  BaseClassItemViewModel(itemResourceManager, classItem, true),
  IClassSelectionItemViewModel {

  /**
   * Holds the selection state.
   */
  override val selectedState: MutableLiveData<Boolean> by lazy { MutableLiveData() }

  /**
   * The initial state mirrors the constructor flag.
   */
  init {
    selectedState.postValue(selected)
  }

  /**
   * Toggles the selection and reports it to the click handler.
   */
  override fun onClick() {
    // The state flips before the callback, so onSelectionChanged receives the new value. A null
    // classItem is passed on as is.
    selected = !selected
    selectedState.postValue(selected)
    onSelectionChanged(classItem, selected)
  }
}
