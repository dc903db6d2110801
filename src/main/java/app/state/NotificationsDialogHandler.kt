/*
 * Handles the notifications dialog's callbacks by caseIndex: 0 reacts to a tapped item, 1 to a
 * load error, and any other index to a loaded notification list. For a loaded list it keeps the
 * unread ones, posts the newest unread one as an event and records its card in viewModel.shown,
 * the same field that a tap sets.
 */
package app.state

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.ui.binding.model.notifications.NotificationItemCardViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationItemViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationsDialogViewModel

// Callbacks of NotificationsDialogViewModel; caseIndex selects which one this instance is.
class NotificationsDialogHandler(
    val viewModel: NotificationsDialogViewModel,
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
                viewModel.loadingLiveData.postValue(false)
                viewModel.error.postValue(e.toNetworkError())
                Unit
            }
            else -> {
                val notifications = p1 as List<Notification>
                viewModel.loadingLiveData.postValue(false)
                // Nothing to show when every notification is read and hidden
                if (notifications.none { !it.read || it.show }) return@invoke Unit
                viewModel.unreadNotifications = notifications.filter { !it.read }.toCollection(ArrayList())
                var latest: Notification? = null
                if (viewModel.unreadNotifications.isNotEmpty()) {
                    // Notifications with no start time count as time 0, so any unread notification
                    // that has a start time is picked over them.
                    latest = viewModel.unreadNotifications.maxByOrNull { it.started?.time ?: 0L }
                    viewModel.event.postValue(latest)
                }
                // The second sort is stable, so unread cards come first and each group stays
                // newest first.
                viewModel.stateValue.value = notifications
                    .sortedByDescending { it.started?.time ?: 0L }
                    .sortedBy { it.read }
                    .map { NotificationItemCardViewModel(it, viewModel.clickListener) }
                if (latest != null) {
                    // Reads back the list just set; latest came from the same notifications, so a
                    // matching card exists.
                    viewModel.shown = (viewModel.stateValue.value as List<NotificationItemCardViewModel>)
                        .first { it.notification == latest }
                }
                Unit
            }
        }
    }
}
