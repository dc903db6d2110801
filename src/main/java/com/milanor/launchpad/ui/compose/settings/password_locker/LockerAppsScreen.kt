/*
 * Shows the password locker's list of apps. The view-model overload observes three LiveData values
 * as Compose state and passes them to a stateless overload. That overload shows either an
 * empty-state message or a pull-to-refresh list with one row and divider per item. Pulling to
 * refresh sends a RefreshEvent through onEvent.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppsViewModel
import com.milanor.launchpad.ui.compose.component.EmptyScreen
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyColumn

@Composable
internal fun LockerAppsScreen(viewModel: ILockerAppsViewModel) {
  val items by viewModel.searchResults.observeAsState(emptyList())
  // The actions flag becomes the empty argument, so true shows the no-apps message; until it
  // emits, the false default shows the list.
  val actions by viewModel.actions.observeAsState(false)
  val loading by viewModel.loading.observeAsState(false)

  LockerAppsScreen(items, actions, loading, viewModel::onEvent)
}

@Composable
internal fun LockerAppsScreen(
  items: List<ILockerAppItemViewModel>,
  empty: Boolean,
  loading: Boolean,
  onEvent: (Event) -> Unit
) {
  if (empty) {
    EmptyScreen(R.string.no_apps)
  } else {
    // Keyed on onEvent, so the same refresh lambda is reused across recompositions until the
    // handler changes.
    val onRefresh = remember(onEvent) { { onEvent(RefreshEvent()) } }
    PullToRefreshLazyColumn(
      refreshing = loading,
      onRefresh = onRefresh,
      modifier = Modifier.fillMaxHeight(1f)
    ) {
      items(items = items) {
        LockerAppItem(it)
        HorizontalDivider()
      }
    }
  }
}
