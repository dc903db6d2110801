/*
 * Builds EditAnnouncementViewModel with the repository, resource manager and optional announcement
 * held by this factory.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.repository.IBackpackRepository

class EditAnnouncementViewModelFactory(
        private val repository: IBackpackRepository,
        private val resourceManager: IResourceManager,
        private val announcement: Announcement?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches when the requested class is EditAnnouncementViewModel or one of its supertypes,
        // since isAssignableFrom tests the requested type as the wider one; any other request
        // throws.
        if (modelClass.isAssignableFrom(EditAnnouncementViewModel::class.java)) {
            return EditAnnouncementViewModel(repository, resourceManager, announcement) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
