/*
 * Lets a ViewModelProvider build OpenAppTwoFactorViewModel with the repository, resource manager
 * and app passed to this factory, since the view model takes constructor arguments.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository

class OpenAppTwoFactorViewModelFactory(
    private val appsRepository: IAppsRepository,
    private val resourceManager: IResourceManager,
    private val app: AppModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model class itself or any supertype such as ViewModel;
        // any other requested class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(OpenAppTwoFactorViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The check above guarantees the new instance fits T, which is why the unchecked cast is
        // suppressed.
        @Suppress("UNCHECKED_CAST")
        return OpenAppTwoFactorViewModel(
            appsRepository, resourceManager, app
        ) as T
    }
}
