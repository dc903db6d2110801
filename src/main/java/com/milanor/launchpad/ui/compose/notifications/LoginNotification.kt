/*
 * Renders a notification body from four LiveData streams on the view model, and recomposes
 * whenever any of them emits.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.milanor.launchpad.ui.binding.model.notifications.ILoginNotificationViewModel

@Composable
fun LoginNotification(viewModel: ILoginNotificationViewModel) {
    // The title starts as an empty string before the first value arrives, while info and the extra
    // message stay null until set.
    val result = viewModel.result.observeAsState("")
    val info = viewModel.info.observeAsState()
    val messageState = viewModel.messageState.observeAsState()
    // Loading defaults to false, so no progress shows before a value arrives.
    val loading = viewModel.loading.observeAsState(false)
    NotificationBody(
        title = result.value?.toString().orEmpty(),
        info = info.value?.toString(),
        extra = messageState.value,
        loading = loading.value
    )
}
