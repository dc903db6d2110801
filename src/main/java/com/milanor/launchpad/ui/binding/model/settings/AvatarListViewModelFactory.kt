/*
 * Builds AvatarListViewModel instances with the user manager and avatar repository the factory was
 * given.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.repository.IAvatarRepository

class AvatarListViewModelFactory(private val userManager: IUserManager,
                                 private val avatarRepository: IAvatarRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so asking for ViewModel yields an
        // AvatarListViewModel. Any other unrelated class throws.
        return if (modelClass.isAssignableFrom(AvatarListViewModel::class.java)) {
            AvatarListViewModel(userManager, avatarRepository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
