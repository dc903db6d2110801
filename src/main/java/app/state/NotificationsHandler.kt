package app.state

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.ui.binding.model.notifications.NotificationItemCardViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationItemViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationsViewModel

// Callbacks of NotificationsViewModel; caseIndex selects which one this instance is.
class NotificationsHandler(
    val viewModel: NotificationsViewModel,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val self = viewModel
        return when (caseIndex) {
            0 -> {
                val it = p1 as NotificationItemViewModel
                self.event.postValue(it.notification)
                self.shown = it
                Unit
            }
            1 -> {
                val e = p1 as Throwable
                self.loading.postValue(false)
                self.error.postValue(e.toNetworkError().message)
                Unit
            }
            else -> {
                val notifications = p1 as List<Notification>
                // Loading is cleared on both the success and error paths.
                self.loading.postValue(false)
                // listState is true only when no notifications arrived.
                self.listState.value = notifications.none()
                self.unread = notifications.filter { !it.read }.toCollection(ArrayList())
                // The manager is told whether any unread notification remains.
                self.manager.setHasUnread(self.unread.isNotEmpty())
                // Stable second sort: unread first, newest first within each group.
                self.itemsState.value = notifications
                    .sortedByDescending { it.started?.time ?: 0L }
                    .sortedBy { it.read }
                    .map { NotificationItemCardViewModel(it, self.clickListener) }
                Unit
            }
        }
    }
}
