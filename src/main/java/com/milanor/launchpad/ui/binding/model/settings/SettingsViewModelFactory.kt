/*
 * Builds SettingsViewModel instances with the user manager and settings repository the factory
 * holds.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.repository.ISettingsRepository

class SettingsViewModelFactory(private val userManager: IUserManager,
                               private val settingsRepository: ISettingsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This matches SettingsViewModel or any of its supertypes. An unrelated class throws
        // before the unchecked cast to T is reached.
        return if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            SettingsViewModel(userManager, settingsRepository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
