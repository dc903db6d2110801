package com.milanor.launchpad.ui.binding.model.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.repository.INotificationsRepository

/**
 * Creates NotificationViewModel for the notification given at construction, and other classes
 * throw IllegalArgumentException. Opening an unread notification starts a dismiss call.
 */
class NotificationViewModelFactory(private val repository: INotificationsRepository,
                                        private val notification: Notification) :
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
			if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
				NotificationViewModel(repository, notification) as T
			}
			else throw IllegalArgumentException("Unknown ViewModel class")
}
