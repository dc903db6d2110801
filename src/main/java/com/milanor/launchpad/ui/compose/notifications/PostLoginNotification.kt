/*
 * Shows the post-login notification by passing the view model's title, info and message to
 * NotificationBody as title, info and extra.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.runtime.Composable
import com.milanor.launchpad.ui.binding.model.notifications.INotificationViewModel

@Composable
fun PostLoginNotification(viewModel: INotificationViewModel) {
    NotificationBody(
        title = viewModel.title,
        info = viewModel.info,
        extra = viewModel.message
    )
}
