/*
 * Builds PasswordViewModel instances with the repository and policy string the factory was given.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.repository.base.IPasswordRepository

class PasswordViewModelFactory(private val passwordRepository: IPasswordRepository,
                               private val passwordPolicy: String) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom also accepts supertypes such as ViewModel. Other classes throw, so the
    // unchecked cast only runs on a match.
    return if (modelClass.isAssignableFrom(PasswordViewModel::class.java)) {
      PasswordViewModel(passwordRepository, passwordPolicy) as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }
}
