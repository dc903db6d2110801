/*
 * Creates LoginsViewModel for a ViewModelProvider, passing on the two repositories, the resource
 * manager and the class id it holds.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.repository.IBackpackRepository

class LoginsViewModelFactory(
    private val backpackRepository: IBackpackRepository, 
    private val analyticsRepository: IAnalyticsRepository, 
    private val resourceManager: IResourceManager, 
    private val classId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is LoginsViewModel or one of its supertypes, such as
        // ViewModel.
        if (modelClass.isAssignableFrom(LoginsViewModel::class.java)) {
            return LoginsViewModel(
                backpackRepository, 
                analyticsRepository, 
                resourceManager, 
                classId
            ) as T
        }
        // Any other requested class is rejected with an exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
