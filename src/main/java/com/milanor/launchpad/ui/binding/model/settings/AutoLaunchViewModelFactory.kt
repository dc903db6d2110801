package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.IAppsRepository

/**
 * Lets a ViewModelProvider build AutoLaunchViewModel with the repository, resource manager and
 * mode it holds. A supertype passing isAssignableFrom is also accepted; any other class throws
 * IllegalArgumentException.
 */
class AutoLaunchViewModelFactory(
    private val appsRepository: IAppsRepository,
    private val resourceManager: IResourceManager,
    private val mode: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AutoLaunchViewModel::class.java)) {
            return AutoLaunchViewModel(appsRepository, resourceManager, mode) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
