/*
 * Creates UpdateAppViewModel for the ViewModelProvider from the repositories, resource manager and
 * app passed in; internal limits its use to this module.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IHistoryRepository

internal class UpdateAppViewModelFactory(
    private val appsRepository: IAppsRepository,
    private val historyRepository: IHistoryRepository,
    private val resourceManager: IResourceManager,
    private val app: AppModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches UpdateAppViewModel or any of its supertypes, which is what makes the unchecked
        // cast to T hold; any other class throws.
        if (modelClass.isAssignableFrom(UpdateAppViewModel::class.java)) {
            return UpdateAppViewModel(
                appsRepository,
                historyRepository,
                resourceManager,
                app
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
