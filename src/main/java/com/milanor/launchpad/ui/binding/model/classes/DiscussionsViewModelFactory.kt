/*
 * Creates DiscussionsViewModel for a ViewModelProvider from the repository, resource manager,
 * class id and edit flag handed to the factory, because the provider itself only names the class
 * it wants.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.repository.IBackpackRepository

class DiscussionsViewModelFactory(
    private val backpackRepository: IBackpackRepository,
    private val resourceManager: IResourceManager,
    private val classId: String,
    private val allowEdit: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DiscussionsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DiscussionsViewModel(
                backpackRepository,
                resourceManager,
                classId,
                allowEdit
            ) as T
        }
        // Any class that DiscussionsViewModel cannot be assigned to ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
