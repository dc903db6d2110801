/*
 * Turns UI events, desktop settings, errors and notification lists into updates on one shared
 * MyAppsViewModel, with each instance handling a single kind. Kinds 0 to 5 react to expand,
 * collapse, library, add-app, add-folder and dismiss events, and the navigation kinds post a
 * MyAppAction before calling onDismiss. Kind 6 copies two desktop setting flags into view-model
 * fields, and kind 7 posts a network error. Any other kind filters a notification list and posts
 * at most one message event.
 */
package app.launchpad.callbacks

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.model.user.DesktopSettings
import com.milanor.launchpad.ui.binding.model.apps.MyAppAction
import com.milanor.launchpad.ui.binding.model.apps.MyAppsViewModel
import com.milanor.launchpad.ui.binding.model.apps.NotificationAction
import com.milanor.launchpad.ui.binding.model.apps.NotificationItem
import com.milanor.launchpad.ui.event.AddAppEvent
import com.milanor.launchpad.ui.event.AddFolderEvent
import com.milanor.launchpad.ui.event.CollapseEvent
import com.milanor.launchpad.ui.event.DismissEvent
import com.milanor.launchpad.ui.event.ExpandEvent
import com.milanor.launchpad.ui.event.LibraryEvent

/** Callbacks of [MyAppsViewModel]; [kind] selects which one this instance runs. */
class MyAppsObserver(
        val viewModel: MyAppsViewModel,
        val kind: Int
) : Function1<Any?, Any> {
    /**
     * The kind picks the branch, and each branch casts the argument, so an argument of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                it as ExpandEvent
                // Expanding clears the pending click, refreshes states, turns blur on and marks
                // the panel as not dismissed.
                viewModel.clickEvent.postValue(null)
                viewModel.updateStates(true)
                viewModel.blurLiveData.postValue(true)
                viewModel.dismissedState.value = false
            }
            1 -> {
                it as CollapseEvent
                viewModel.onDismiss()
            }
            2 -> {
                it as LibraryEvent
                // The destination is posted before onDismiss runs, so navigation is queued even
                // though the panel then closes.
                viewModel.navigateEvent.postValue(MyAppAction.APP_LIBRARY)
                viewModel.onDismiss()
            }
            3 -> {
                it as AddAppEvent
                viewModel.navigateEvent.postValue(MyAppAction.NEW_APP)
                viewModel.onDismiss()
            }
            4 -> {
                it as AddFolderEvent
                viewModel.navigateEvent.postValue(MyAppAction.NEW_FOLDER)
                viewModel.onDismiss()
            }
            5 -> {
                it as DismissEvent
                viewModel.onDismiss()
            }
            6 -> {
                it as DesktopSettings
                viewModel.hasCustomContent = it.addAppEnabled
                viewModel.hasHeaderContent = it.libraryEnabled
            }
            7 -> {
                it as Throwable
                viewModel.error.postValue(it.toNetworkError())
            }
            else -> {
                it as List<Notification>
                val list: MutableList<Notification> = mutableListOf()
                for (notification in it) {
                    // Keeps unread notifications and any flagged to show, so only a read
                    // notification with show false is dropped.
                    if (!notification.read || notification.show) {
                        list.add(notification)
                    }
                }
                // If every notification was filtered out, nothing is posted.
                if (list.isNotEmpty()) {
                    // ONE is chosen when exactly one survives and it is unread, or when the input
                    // held a single notification. With three inputs, one unread survivor gives
                    // ONE, one read-but-shown survivor gives LIST, and two survivors give LIST.
                    if (list.size == 1 && (!list.first().read || it.size == 1)) {
                        // Latest started notification; a missing start date counts as 0
                        val item: Notification = list
                                .asSequence()
                                .maxByOrNull { it.started?.time ?: 0L }!!
                        viewModel.messageEvent.postValue(NotificationItem(NotificationAction.ONE, item))
                    } else {
                        // LIST carries no item.
                        viewModel.messageEvent.postValue(NotificationItem(NotificationAction.LIST, null))
                    }
                }
            }
        }
    }
}
