/*
 * Shows a paged list of extension lockers, fed by a view model.
 * ExtensionLockersScreenWithViewModel turns the view model's paging data and LiveData into Compose
 * state and passes them to ExtensionLockersScreen, which only reads values and sends events back
 * through onEvent. The screen shows one of two states. When the empty flag is set, it shows a
 * message. Otherwise it shows a pull-to-refresh list, plus a delete confirmation while a locker is
 * selected.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockersViewModel
import com.milanor.launchpad.ui.compose.component.DeleteDialog
import com.milanor.launchpad.ui.compose.component.EmptyScreen
import com.milanor.launchpad.ui.compose.component.LaunchpadFloatingActionButton
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyColumn

@Composable
fun ExtensionLockersScreenWithViewModel(viewModel: IExtensionLockersViewModel) {
    // collectAsLazyPagingItems collects the paging flow into state, so the list recomposes as
    // pages load or the data is invalidated.
    val items: LazyPagingItems<IExtensionLockerItemViewModel> =
        viewModel.pagingData.collectAsLazyPagingItems()
    // The empty flag comes from the empty LiveData and starts false, so the list shows until
    // that LiveData reports otherwise.
    val isEmpty by viewModel.empty.observeAsState(initial = false)
    // The loading LiveData drives the refresh spinner, and false until it emits means no spinner
    // on first composition.
    val isRefreshing by viewModel.loading.observeAsState(initial = false)
    // Without an initial value this is null until the delete LiveData emits, so no dialog is shown
    // at first.
    val selectedLocker by viewModel.delete.observeAsState()
    // The view model's onEvent is passed as a method reference, so every action on the screen goes
    // back through that single entry point.
    ExtensionLockersScreen(
        items = items,
        isEmpty = isEmpty,
        isRefreshing = isRefreshing,
        selectedLocker = selectedLocker,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun ExtensionLockersScreen(
    items: LazyPagingItems<IExtensionLockerItemViewModel>,
    isEmpty: Boolean,
    isRefreshing: Boolean,
    selectedLocker: ExtensionLocker?,
    onEvent: (Event) -> Unit
) {
    // The add button carries a content description for accessibility services.
    Scaffold(
        floatingActionButton = {
            LaunchpadFloatingActionButton(
                modifier = Modifier
                    .padding(
                        end = 20.dp,
                        bottom = 20.dp
                    ),
                description = stringResource(id = R.string.add_new_locker),
                onEvent = onEvent
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { innerPadding: PaddingValues ->
        if (isEmpty) {
            // In the empty state neither the list nor the delete dialog is composed, even if a
            // locker is still selected.
            EmptyScreen(R.string.no_lockers)
        } else {
            // The dialog stays while the delete LiveData holds a locker and disappears once it
            // becomes null. The confirm action is built from that same locker.
            selectedLocker?.let {
                DeleteDialog(
                    titleRes = R.string.delete_locker_confirmation,
                    onDismiss = LockerEventAction(1, onEvent),
                    onConfirm = RemoveLockerAction(it, onEvent),
                )
            }

            // The 96dp bottom content padding leaves space after the last row, so it can scroll
            // out from under the floating button.
            PullToRefreshLazyColumn(
                refreshing = isRefreshing,
                onRefresh = LockerEventAction(2, onEvent),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentPadding = PaddingValues(
                    bottom = 96.dp,
                ),
            ) {
                // Reading items by index through LazyPagingItems is what lets paging load further
                // pages as the user scrolls.
                items(count = items.itemCount) { index ->
                    val locker = items[index]!!
                    // Modifier.animateItem animates rows as they are inserted, removed or moved
                    // after a refresh.
                    BoundExtensionLockerItem(
                        locker,
                        modifier = Modifier.animateItem()
                    )
                    // Every row, including the last, is followed by a divider.
                    HorizontalDivider()
                }
            }
        }
    }
}
