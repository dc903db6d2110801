/*
 * Creates LockerAppsViewModel for a ViewModelProvider from the repository it holds.
 */
package com.milanor.launchpad.ui.binding.model.locker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.repository.IPasswordLockerRepository

class LockerAppsViewModelFactory(private val repository: IPasswordLockerRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for LockerAppsViewModel and any of its supertypes, such as ViewModel. Any
        // other class throws.
        if (modelClass.isAssignableFrom(LockerAppsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LockerAppsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
