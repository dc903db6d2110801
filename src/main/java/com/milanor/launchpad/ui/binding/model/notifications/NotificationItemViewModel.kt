package com.milanor.launchpad.ui.binding.model.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.milanor.launchpad.ui.compose.notifications.OpenNotificationEvent
import com.milanor.launchpad.model.notifications.Notification

open class NotificationItemViewModel(notification: Notification,
                                     val itemClick: (Notification) -> Unit) :
		NotificationBaseViewModel(notification), INotificationItemViewModel {
	override val state: MutableState<Boolean>
		get() = stateValue
	override val isShown: Boolean
		get() = shown
	private val shown = notification.show
	/**
	 * The read flag, seeded from the notification; it changes once the notification is read.
	 */
	private val stateValue by lazy { mutableStateOf(notification.read) }
	init {
		// Each tap passes this notification to itemClick.
		subscribeEvent(OpenNotificationEvent::class) { itemClick(notification) }
	}
}
