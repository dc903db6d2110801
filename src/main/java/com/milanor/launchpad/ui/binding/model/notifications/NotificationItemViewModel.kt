package com.milanor.launchpad.ui.binding.model.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.launchpad.model.notifications.Notification

open class NotificationItemViewModel(notification: Notification,
                                     protected val itemClick: (Notification) -> Unit) :
		NotificationBaseViewModel(notification), INotificationItemViewModel {
	override val state: MutableState<Boolean>
		get() = stateValue
	override val isShown: Boolean
		get() = shown
	private val shown = notification.show
	/**
	 * Created on first read from the initial show flag; later changes leave isShown unchanged.
	 */
	private val stateValue by lazy { mutableStateOf(shown) }
	init {
		// Each ClickEvent passes this notification to itemClick.
		subscribeEvent(ClickEvent::class) { itemClick(notification) }
	}
}
