/*
 * Renders the notifications screen from a view model. Notifications reads the current item list,
 * derives the empty flag from it, and hands both, along with the view model's event handler, to
 * NotificationList. NotificationList then shows either a centred placeholder message or a
 * scrolling list of items separated by dividers.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsViewModel

@Composable
fun Notifications(viewModel: INotificationsViewModel) {
    // Both arguments read the same itemsState value, so the empty flag always matches the list
    // that is passed in.
    NotificationList(
        notifications = viewModel.itemsState.value,
        empty = viewModel.itemsState.value.isEmpty(),
        modifier = Modifier
            .fillMaxSize(),
        onEvent = viewModel::onEvent
    )
}

@Composable
fun NotificationList(
    notifications: List<INotificationItemViewModel>,
    empty: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The choice rests only on the empty flag, not on the size of notifications.
        if (empty) {
            Text(
                text = stringResource(R.string.no_notifications),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        } else {
            // The Box centres its content, so the list is realigned to the top edge and only the
            // placeholder text stays centred.
            LazyColumn(
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                items(notifications) { notification ->
                    NotificationItem(notification)
                    // A divider follows every item, including the last one.
                    Divider()
                }
            }
        }
    }
}
