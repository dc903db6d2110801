/*
 * Creates AnnouncementsViewModel for a ViewModelProvider, passing the repository, the optional
 * class id and the allowAdd flag.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.repository.IBackpackRepository

@Suppress("UNCHECKED_CAST")
class AnnouncementsViewModelFactory(
    private val backpackRepository: IBackpackRepository,
    private val classId: String?,
    private val allowAdd: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts AnnouncementsViewModel or any supertype of it, so the cast to T holds.
        if (modelClass.isAssignableFrom(AnnouncementsViewModel::class.java)) {
            return AnnouncementsViewModel(backpackRepository, classId, allowAdd) as T
        }
        // Other classes are rejected with IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
