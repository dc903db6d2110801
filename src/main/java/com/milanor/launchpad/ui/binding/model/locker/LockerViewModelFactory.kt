/*
 * Creates LockerViewModel for a ViewModelProvider, giving each new instance the same repository
 * and app.
 */
package com.milanor.launchpad.ui.binding.model.locker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository

class LockerViewModelFactory(
    private val repository: IPasswordLockerRepository,
    private val app: LockerApp
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for LockerViewModel and its supertypes, such as ViewModel. Any other class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(LockerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LockerViewModel(repository, app) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
