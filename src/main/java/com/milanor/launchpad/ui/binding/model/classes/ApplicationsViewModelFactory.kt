/*
 * Builds ApplicationsViewModel instances for a ViewModelProvider, passing its five constructor
 * values straight through.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.repository.IBackpackRepository

internal class ApplicationsViewModelFactory(
    private val backpackRepository: IBackpackRepository,
    private val appsCoordinator: IAppsCoordinator,
    private val resourceManager: IResourceManager,
    private val classId: String,
    private val showHidden: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ApplicationsViewModel or any supertype of it, such as ViewModel
        // itself; any other requested class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ApplicationsViewModel::class.java)) throw IllegalArgumentException("Unknown ViewModel class")
        // The unchecked cast holds because the check above admits only types the new instance can
        // be assigned to.
        return ApplicationsViewModel(backpackRepository, appsCoordinator, resourceManager, classId, showHidden) as T
    }
}
