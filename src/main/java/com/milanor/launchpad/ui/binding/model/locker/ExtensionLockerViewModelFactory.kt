/*
 * Creates an ExtensionLockerViewModel for the repository, locker app and locker fixed at
 * construction, so each locker being edited needs its own factory. Classes not assignable from
 * ExtensionLockerViewModel fail with IllegalArgumentException, and for those that pass the
 * unchecked cast holds.
 */
package com.milanor.launchpad.ui.binding.model.locker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository

internal class ExtensionLockerViewModelFactory(
    private val passwordLockerRepository: IPasswordLockerRepository,
    private val app: LockerApp,
    private val locker: ExtensionLocker
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExtensionLockerViewModel::class.java)) {
            return ExtensionLockerViewModel(
                passwordLockerRepository,
                app,
                locker
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
