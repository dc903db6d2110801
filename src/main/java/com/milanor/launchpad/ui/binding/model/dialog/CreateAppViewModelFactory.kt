/*
 * Lets ViewModelProvider build a CreateAppViewModel with the apps repository and resource manager
 * given to this factory.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.IAppsRepository
import kotlin.IllegalArgumentException
import java.lang.Class

class CreateAppViewModelFactory(
    val appsRepository: IAppsRepository,
    val resourceManager: IResourceManager
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only CreateAppViewModel or a supertype of it is accepted. Anything else throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(CreateAppViewModel::class.java)) {
            return CreateAppViewModel(appsRepository, resourceManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
