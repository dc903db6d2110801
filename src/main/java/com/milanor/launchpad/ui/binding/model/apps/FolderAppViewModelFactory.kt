/*
 * Builds a FolderAppViewModel for a ViewModelProvider, since that view model needs constructor
 * arguments. The factory holds the repositories, managers, folder and enabled flag and passes them
 * on in the constructor's order.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.repository.ISettingsRepository

class FolderAppViewModelFactory(
    private val appsRepository: IAppsRepository,
    private val favoritesRepository: IFavoritesRepository,
    private val historyManager: IHistoryManager,
    private val resourceManager: IResourceManager,
    private val settingsRepository: ISettingsRepository,
    private val appsCoordinator: IAppsCoordinator,
    private val folder: AppModel,
    private val enabled: Boolean
) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom also accepts supertypes, so asking for AppsViewModel or ViewModel returns a
     * FolderAppViewModel too. Any other class throws IllegalArgumentException, and the cast to T
     * is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(FolderAppViewModel::class.java) -> FolderAppViewModel(
            appsRepository,
            favoritesRepository,
            historyManager,
            resourceManager,
            settingsRepository,
            appsCoordinator,
            folder,
            enabled
        ) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
