/*
 * Builds SummaryViewModel from the backpack and analytics repositories and the resource manager.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.repository.IBackpackRepository

/**
 * Keeps the three dependencies so that each new instance gets the same ones.
 */
class SummaryViewModelFactory(
    private val backpackRepository: IBackpackRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val resourceManager: IResourceManager
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SummaryViewModel::class.java)) {
            return SummaryViewModel(backpackRepository, analyticsRepository, resourceManager) as T
        }
        // Any class that SummaryViewModel cannot be assigned to is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
