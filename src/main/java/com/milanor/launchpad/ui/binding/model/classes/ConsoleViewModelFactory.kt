/*
 * Creates ConsoleViewModel from the backpack repository and rejects any other view model class
 * with IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.repository.IBackpackRepository

class ConsoleViewModelFactory(
  private val backpackRepository: IBackpackRepository,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    if (modelClass.isAssignableFrom(ConsoleViewModel::class.java)) {
      // The update subscription starts inside this constructor call.
      ConsoleViewModel(backpackRepository) as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
}
