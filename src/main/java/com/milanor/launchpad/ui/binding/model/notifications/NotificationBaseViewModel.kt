/*
 * Exposes a notification's title and, when it has a start date, that date in the default locale's
 * medium date style; otherwise info is null.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.notifications.Notification
import java.text.DateFormat

open class NotificationBaseViewModel(val notification: Notification)
	: EventViewModel(), INotificationBaseViewModel {
	override val info: String?
		get() = notification.started?.let {
			DateFormat.getDateInstance().format(it)
		}
	override val title: String
		get() = notification.title
}
