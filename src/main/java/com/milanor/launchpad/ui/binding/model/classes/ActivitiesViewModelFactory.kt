/*
 * Creates ActivitiesViewModel for a ViewModelProvider, passing on the two repositories, the
 * resource manager and the class id it was built with.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.repository.IBackpackRepository

@Suppress("UNCHECKED_CAST")
class ActivitiesViewModelFactory(
    private val backpackRepository: IBackpackRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val resourceManager: IResourceManager,
    private val classId: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ActivitiesViewModel or any supertype of it, such as ViewModel
        // itself, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(ActivitiesViewModel::class.java)) {
            return ActivitiesViewModel(
                backpackRepository,
                analyticsRepository,
                resourceManager,
                classId
            ) as T
        }
        // Any other requested class, for example an unrelated ViewModel subclass, is rejected with
        // IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
