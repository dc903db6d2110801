/*
 * Handles the notifications screen's callbacks by caseIndex: 0 reacts to a tapped item, 1 to a
 * load error, and any other index to a loaded list. A loaded list sets the empty state, keeps the
 * unread notifications, reports to viewModel.manager whether any remain unread, and builds the
 * cards.
 */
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
        return when (caseIndex) {
            0 -> {
                val it = p1 as NotificationItemViewModel
                viewModel.event.postValue(it.notification)
                viewModel.shown = it
                Unit
            }
            1 -> {
                val e = p1 as Throwable
                viewModel.loading.postValue(false)
                // Only the error's message text reaches the UI here.
                viewModel.error.postValue(e.toNetworkError().message)
                Unit
            }
            else -> {
                val notifications = p1 as List<Notification>
                viewModel.loading.postValue(false)
                // none() with no predicate is true only for an empty list.
                viewModel.listState.value = notifications.none()
                viewModel.unread = notifications.filter { !it.read }.toCollection(ArrayList())
                viewModel.manager.setHasUnread(viewModel.unread.isNotEmpty())
                // The ordering matches the dialog: unread first, then newest first within each
                // group, with a missing start time counting as 0.
                viewModel.itemsState.value = notifications
                    .sortedByDescending { it.started?.time ?: 0L }
                    .sortedBy { it.read }
                    .map { NotificationItemCardViewModel(it, viewModel.clickListener) }
                Unit
            }
        }
    }
}
