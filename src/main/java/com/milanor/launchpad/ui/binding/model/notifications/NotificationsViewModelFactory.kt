/*
 * Lets a ViewModelProvider build the notifications view model from the repository and manager it
 * holds. Only NotificationsDialogViewModel, or a supertype of it passing isAssignableFrom, is
 * created; any other class throws IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.manager.INotificationsManager
import com.milanor.launchpad.repository.INotificationsRepository

class NotificationsViewModelFactory(
    private val repository: INotificationsRepository,
    private val manager: INotificationsManager,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NotificationsDialogViewModel::class.java)) {
            return NotificationsDialogViewModel(repository, manager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
