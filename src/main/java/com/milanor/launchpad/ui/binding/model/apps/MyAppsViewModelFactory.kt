/*
 * Holds the ten dependencies of MyAppsViewModel, including the isCreatingNewDevice flag, and
 * passes them to its constructor in the same order whenever the provider asks for that class. The
 * same arguments serve every instance the factory creates.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.repository.IPreference
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.repository.INotificationsRepository
import com.milanor.launchpad.repository.ISettingsRepository

class MyAppsViewModelFactory(
    private val appsRepository: IAppsRepository,
    private val favoritesRepository: IFavoritesRepository,
    private val historyManager: IHistoryManager,
    private val settingsRepository: ISettingsRepository,
    private val notificationsRepository: INotificationsRepository,
    private val eventManager: IEventManager,
    private val resourceManager: IResourceManager,
    private val appsCoordinator: IAppsCoordinator,
    private val preference: IPreference,
    private val isCreatingNewDevice: Boolean
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked; the branch guard makes the instance assignable to the requested
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for MyAppsViewModel and its supertypes, so a request for
        // ViewModel itself also gets a MyAppsViewModel.
        if (modelClass.isAssignableFrom(MyAppsViewModel::class.java)) {
            return MyAppsViewModel(
                appsRepository,
                favoritesRepository,
                historyManager,
                settingsRepository,
                notificationsRepository,
                eventManager,
                resourceManager,
                appsCoordinator,
                preference,
                isCreatingNewDevice
            ) as T
        }
        // Any class outside that type's supertypes, including a subclass of MyAppsViewModel, ends
        // here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
