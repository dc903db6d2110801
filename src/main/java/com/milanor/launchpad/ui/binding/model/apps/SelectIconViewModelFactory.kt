/*
 * Builds a SelectIconViewModel from an icons repository and a resource manager held by the
 * factory, so that the view model can take constructor arguments through ViewModelProvider.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.IAppIconsRepository

class SelectIconViewModelFactory(private val appIconsRepository: IAppIconsRepository, private val resourceManager: IResourceManager) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // True for SelectIconViewModel or any of its supertypes; any other requested class reaches
        // the exception below.
        if (modelClass.isAssignableFrom(SelectIconViewModel::class.java)) {
            return SelectIconViewModel(appIconsRepository, resourceManager) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
