/*
 * Describes a notification list model with network and event handling, a Compose-held list of card
 * view models, and a selection state that pairs an Int list with an optional Int.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.notifications.Notification

interface INotificationsViewModel : INetworkViewModel<Notification?>, IEventViewModel {
	val itemsState: MutableState<List<NotificationItemCardViewModel>>
	val selectedState: MutableState<Pair<List<Int>, Int?>>
	fun markShownRead()
}
