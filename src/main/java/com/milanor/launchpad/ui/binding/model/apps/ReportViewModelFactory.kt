/*
 * Builds a ReportViewModel from the apps repository and app model held by the factory, so that a
 * view model with constructor arguments can be created through ViewModelProvider.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository

class ReportViewModelFactory(private val appsRepository: IAppsRepository, private val appModel: AppModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom is true for ReportViewModel or any supertype of it, so any other
        // requested class falls through to the exception.
        if (modelClass.isAssignableFrom(ReportViewModel::class.java)) {
            return ReportViewModel(appsRepository, appModel) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
