/*
 * Builds EditThreadViewModel from the repository, resource manager, class id and optional thread
 * held by this factory.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.repository.IBackpackRepository

class EditThreadViewModelFactory(
        private val repository: IBackpackRepository,
        private val resourceManager: IResourceManager,
        private val classId: String,
        private val thread: Thread?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches EditThreadViewModel or any of its supertypes, since isAssignableFrom tests the
        // requested type as the wider one; other requests throw.
        if (modelClass.isAssignableFrom(EditThreadViewModel::class.java)) {
            return EditThreadViewModel(repository, resourceManager, classId, thread) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
