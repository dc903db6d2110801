/*
 * Builds HistoryActionViewModel for a ViewModelProvider, passing on its history and resource
 * managers.
 */
package com.milanor.launchpad.ui.binding.model.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.manager.IHistoryManager

class HistoryActionViewModelFactory(
    private val historyManager: IHistoryManager,
    private val resourceManager: IResourceManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of HistoryActionViewModel, such as ViewModel
        // itself; every other class throws.
        return if (modelClass.isAssignableFrom(HistoryActionViewModel::class.java)) {
            HistoryActionViewModel(historyManager, resourceManager) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
