/*
 * Builds HistoryViewModel for a ViewModelProvider, handing it the history repository, history
 * manager, apps repository and apps coordinator it was given.
 */
package com.milanor.launchpad.ui.binding.model.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IHistoryRepository

class HistoryViewModelFactory(
    private val historyRepository: IHistoryRepository,
    private val historyManager: IHistoryManager,
    private val appsRepository: IAppsRepository,
    private val appsCoordinator: IAppsCoordinator
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts HistoryViewModel or any of its supertypes; any other requested class throws
        // IllegalArgumentException instead of returning an unrelated model.
        return if (modelClass.isAssignableFrom(HistoryViewModel::class.java)) {
            HistoryViewModel(
                historyRepository,
                historyManager,
                appsRepository,
                appsCoordinator
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
