/*
 * Adds a one-shot read event, optional message text and a one-shot error to a notification.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import com.milanor.authentication.SingleLiveEvent

interface INotificationViewModel : INotificationBaseViewModel {
	val readEvent: SingleLiveEvent<Unit?>
	val message: String?
	val error: SingleLiveEvent<String?>
}
