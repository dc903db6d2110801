/*
 * Creates AnnouncementViewModel for a ViewModelProvider, forwarding the repository, the
 * announcement and the isEditable flag.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.repository.IBackpackRepository

@Suppress("UNCHECKED_CAST")
class AnnouncementViewModelFactory(
    private val backpackRepository: IBackpackRepository,
    private val announcement: Announcement,
    private val isEditable: Boolean

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check accepts AnnouncementViewModel or a supertype of it, which keeps the unchecked
        // cast to T sound.
        if (modelClass.isAssignableFrom(AnnouncementViewModel::class.java)) {
            return AnnouncementViewModel(
                backpackRepository, announcement, isEditable
            ) as T
        }
        // Any other requested class is rejected with IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
