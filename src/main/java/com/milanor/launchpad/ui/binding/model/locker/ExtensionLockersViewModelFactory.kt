/*
 * Lets ViewModelProvider build an ExtensionLockersViewModel with a given repository and LockerApp,
 * which it could not pass to the view model on its own.
 */
package com.milanor.launchpad.ui.binding.model.locker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository

class ExtensionLockersViewModelFactory(
    private val repository: IPasswordLockerRepository, private val lockerApp: LockerApp
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel, and any other
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(ExtensionLockersViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExtensionLockersViewModel(repository, lockerApp) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
