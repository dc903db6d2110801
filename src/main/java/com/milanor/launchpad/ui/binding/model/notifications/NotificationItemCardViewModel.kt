/*
 * A notification item whose card flag reads the notification's show value on each access, the same
 * source that isShown uses.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import com.milanor.launchpad.model.notifications.Notification

class NotificationItemCardViewModel(notification: Notification,
                                    onItemClick: (Notification) -> Unit) :
		NotificationItemViewModel(notification, onItemClick), INotificationItemCardViewModel {
	override val isCardShown: Boolean
		get() = notification.show
}
