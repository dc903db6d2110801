/*
 * Builds ClassInfoViewModel with a fixed repository, class id and flag, passing showAll as its
 * showLessons argument.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.repository.IBackpackRepository

class ClassInfoViewModelFactory(
  private val backpackRepository: IBackpackRepository,
  private val classId: String,
  private val showAll: Boolean,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    if (modelClass.isAssignableFrom(ClassInfoViewModel::class.java)) {
      ClassInfoViewModel(backpackRepository, classId, showAll) as T
    } else {
      // Requests for any class that ClassInfoViewModel cannot be assigned to end here.
      throw IllegalArgumentException("Unknown ViewModel class")
    }
}
