/*
 * Describes a notification dialog model with network and event handling, a Compose-held list of
 * card view models, and the actions onDismiss and markShownRead.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.notifications.Notification

interface INotificationsDialogViewModel : INetworkViewModel<Notification?>, IEventViewModel {
	val dialogState: MutableState<List<NotificationItemCardViewModel>>
	fun onDismiss()
	fun markShownRead()
}
