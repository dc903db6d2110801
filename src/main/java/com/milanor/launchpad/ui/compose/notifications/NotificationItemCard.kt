/*
 * Unpacks a card view model into the plain-parameter NotificationItemCard overload, and routes
 * card events back to the view model's onEvent.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemCardViewModel

@Composable
fun NotificationItemCard(viewModel: INotificationItemCardViewModel) {
    val expanded = viewModel.state.value
    // Arguments are positional, so isCardShown lands in the overload's isPinned slot and a null
    // info becomes an empty string.
    NotificationItemCard(
        viewModel.title,
        viewModel.info ?: "",
        viewModel.isShown,
        expanded,
        viewModel.isCardShown,
        Modifier.fillMaxWidth(),
        viewModel::onEvent,
    )
}
