/*
 * Shows a list of auto-launch items from a view model that exposes items, an empty flag and a
 * loading flag as LiveData. AutoLaunchScreen observes those three values and hands them, along
 * with the view model's event handler, to AutoLaunchList. AutoLaunchList draws an empty-state
 * message, a two-column grid or a single column, each with pull-to-refresh. A pull sends a
 * RefreshEvent back through onEvent.
 */
package com.milanor.launchpad.ui.compose.settings.auto_launch

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchViewModel
import com.milanor.launchpad.ui.compose.component.EmptyScreen
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyColumn
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyVerticalGrid
import com.milanor.launchpad.utils.isLandscape
import com.milanor.launchpad.utils.isTablet

@Composable
fun AutoLaunchScreen(viewModel: IAutoLaunchViewModel) {
    // These defaults (no items, not empty, not loading) apply until each LiveData first emits.
    val items by viewModel.items.observeAsState(listOf())
    val isEmpty by viewModel.empty.observeAsState(false)
    val enabled by viewModel.loading.observeAsState(false)

    // The loading flag is passed as enabled, and the list uses it as its refreshing state.
    AutoLaunchList(items = items, isEmpty = isEmpty, enabled = enabled, onEvent = viewModel::onEvent)
}

@Composable
fun AutoLaunchList(items: List<IAutoLaunchItemViewModel>, isEmpty: Boolean, enabled: Boolean, onEvent: (event: Event) -> Unit) {
    val context = LocalContext.current
    // The empty flag is checked before the items, so the empty message shows even if items still
    // holds entries.
    if (isEmpty) {
        EmptyScreen(R.string.no_apps)
    } else {
        val boxModifier = Modifier.fillMaxWidth(1f)
        // Two-column grid on tablets or in landscape, a single column otherwise
        if (context.isTablet() || isLandscape(context)) {
            // The refresh indicator shows while enabled is true, and every pull creates a fresh
            // RefreshEvent.
            PullToRefreshLazyVerticalGrid(columns = GridCells.Fixed(2), refreshing = enabled, onRefresh = { onEvent(RefreshEvent()) }, modifier = boxModifier) {
                items(items) {
                    // IntrinsicSize.Min limits the row's height to the minimum intrinsic height of
                    // the item and divider.
                    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                        AutoLaunchItem(viewModel = it)
                        Divider()
                    }
                }
            }
        } else {
            PullToRefreshLazyColumn(refreshing = enabled, onRefresh = { onEvent(RefreshEvent()) }, modifier = boxModifier) {
                // This is the lazy-list items import, separate from the grid items used in the
                // branch above.
                items(items) {
                    AutoLaunchItem(viewModel = it)
                }
            }
        }
    }
}
