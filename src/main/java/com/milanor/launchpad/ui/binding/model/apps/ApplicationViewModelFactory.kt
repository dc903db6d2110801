/*
 * Creates ApplicationViewModel for a ViewModelProvider with the download manager, event manager
 * and app id given to the factory.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.manager.IDownloadManager
import com.milanor.launchpad.manager.IEventManager

class ApplicationViewModelFactory(
    private val downloadManager: IDownloadManager,
    private val eventManager: IEventManager,
    private val appId: Long
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that ApplicationViewModel cannot be assigned to is rejected with
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ApplicationViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        @Suppress("UNCHECKED_CAST")
        return ApplicationViewModel(downloadManager, eventManager, appId) as T
    }
}
