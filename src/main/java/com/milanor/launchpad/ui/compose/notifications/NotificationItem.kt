package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel

@Composable
fun NotificationItem(viewModel: INotificationItemViewModel) {
    // Reading isRead through the delegate subscribes this composable to it, so a change to the
    // read flag restyles the title without a new view model.
    val isRead by viewModel.isRead
    NotificationItemContent(
        title = viewModel.title,
        info = viewModel.info,
        isPinned = viewModel.isPinned,
        isRead = isRead,
        modifier = Modifier.fillMaxWidth(),
        onAction = viewModel::onEvent
    )
}

@Composable
fun NotificationItemContent(
    title: String,
    info: String?,
    isPinned: Boolean,
    isRead: Boolean,
    modifier: Modifier = Modifier,
    onAction: (Event) -> Unit = {},
) {
    // Both parts are localized first and then passed into the notification_state format, so each
    // language controls their order.
    val state = stringResource(
        R.string.notification_state,
        stringResource(if (isPinned) R.string.notification_pinned else R.string.notification_not_pinned),
        stringResource(if (isRead) R.string.notification_read else R.string.notification_unread),
    )
    val openLabel = stringResource(R.string.open_notification)
    Column(
        modifier = modifier
            // Announces pinned/read state and the open action to accessibility services
            .semantics {
                stateDescription = state
                // A null action only supplies the spoken label; the click itself still comes from
                // clickable below.
                onClick(label = openLabel, action = null)
            }
            .clickable {
                // Each tap sends a new event instance to the view model.
                onAction(OpenNotificationEvent())
            }
            .padding(start = 20.dp, top = 10.dp, end = 40.dp, bottom = 10.dp),
    ) {
        Text(
            text = title,
            color = if (isRead) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.onSurface,
            fontWeight = if (isRead) FontWeight.Normal else FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = info ?: "",
            color = MaterialTheme.colorScheme.onSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
