/*
 * Creates NavigationViewModel for a ViewModelProvider, passing on the five dependencies the
 * factory was built with. It refuses any class that NavigationViewModel cannot be assigned to.
 */
package com.milanor.launchpad.ui.binding.model.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.launchpad.manager.INotificationsManager
import com.milanor.launchpad.repository.ISettingsRepository

class NavigationViewModelFactory(
    private val userManager: IUserManager,
    private val loginManager: ILoginManager,
    private val notificationsManager: INotificationsManager,
    private val loginConfigRepository: ILoginConfigRepository,
    private val settingsRepository: ISettingsRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of NavigationViewModel, such as ViewModel
        // itself, and returns a NavigationViewModel for it.
        if (modelClass.isAssignableFrom(NavigationViewModel::class.java)) {
            return NavigationViewModel(
                userManager,
                loginManager,
                notificationsManager,
                loginConfigRepository,
                settingsRepository,
            ) as T
        }
        // Any other requested class makes create throw, so this factory serves only this one view
        // model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
