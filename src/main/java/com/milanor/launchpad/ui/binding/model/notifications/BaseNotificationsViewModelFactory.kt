package com.milanor.launchpad.ui.binding.model.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.manager.INotificationsManager
import com.milanor.launchpad.repository.INotificationsRepository

/**
 * Only NotificationsViewModel, or a supertype of it, can be requested, and any other class throws
 * IllegalArgumentException. Each call builds a new instance from the same repository and manager.
 */
class BaseNotificationsViewModelFactory(private val repository: INotificationsRepository,
                                            private val manager: INotificationsManager) :
		ViewModelProvider.Factory {

	/**
	 * Creates a new instance of the given `Class`.
	 * <p>
	 *
	 * @param modelClass a `Class` whose instance is requested
	 * @return a newly created ViewModel
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
			if (modelClass.isAssignableFrom(NotificationsViewModel::class.java)) {
				NotificationsViewModel(repository, manager) as T
			}
			else throw IllegalArgumentException("Unknown ViewModel class")
}
