/*
 * Renders the settings list from a view model and sends user actions back to it as events.
 * SettingsScreen observes two LiveData streams and passes their current values to SettingsList.
 * SettingsList draws one row and divider per item, plus an end-sessions dialog while the progress
 * flag is true. A row click becomes a SettingEvent carrying the item's type, and the dialog's
 * buttons send EndSessionsDialogEvent(false) or EndSessionsEvent.
 */
package com.milanor.launchpad.ui.compose.settings

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.ISettingsViewModel
import com.milanor.launchpad.ui.compose.component.EndSessionsDialog
import com.milanor.launchpad.ui.event.EndSessionsDialogEvent
import com.milanor.launchpad.ui.event.EndSessionsEvent
import com.milanor.launchpad.ui.event.SettingEvent
import com.milanor.authentication.ui.event.base.Event

@Composable
fun SettingsScreen(viewModel: ISettingsViewModel) {
    // observeAsState recomposes on each emission. Until the first value arrives, the list is empty
    // and the dialog is hidden.
    SettingsList(
        items = viewModel.settings.observeAsState(emptyList()).value,
        showDialog = viewModel.progressLiveData.observeAsState(false).value,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun SettingsList(
    items: List<ISettingItemViewModel>,
    showDialog: Boolean,
    onEvent: (Event) -> Unit,
) {
    LazyColumn {
        // No key is given, so rows are identified by their position in the list.
        items(items) { item ->
            SettingItem(
                titleRes = item.title,
                iconRes = item.icon,
                onClick = {
                    onEvent(SettingEvent(item.type))
                }
            )

            // A divider follows every row, the last one included.
            Divider()
        }
    }

    // Showing the dialog depends only on the progress value. Dismissing it sends
    // EndSessionsDialogEvent(false), and the dialog stays on screen until that value turns false.
    if (showDialog) {
        EndSessionsDialog(
            onDismiss = { onEvent(EndSessionsDialogEvent(false)) },
            onConfirm = { onEvent(EndSessionsEvent()) },
        )
    }
}

/**
 * Content type of the settings rows: none, as in [SettingsList].
 */
fun SettingsItemsKeySelector(items: List<*>): (Int) -> Any? = { null }

/**
 * One settings row and its divider, as in [SettingsList]; a click hands its [SettingEvent] to
 * itemCallback.
 */
fun SettingsItemsContent(items: List<*>, itemCallback: (Any?) -> Unit): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index] as ISettingItemViewModel
    SettingItem(titleRes = item.title, iconRes = item.icon, onClick = { itemCallback(SettingEvent(item.type)) })
    Divider()
}
