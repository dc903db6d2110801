/*
 * Composes the apps screen: favourites above an adaptive grid fed by the view model's results.
 * Pull-to-refresh is bound to the view model's loading flag and its refresh.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.ui.binding.model.apps.IAppItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IAppsViewModel
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyVerticalGrid
import com.milanor.launchpad.ui.compose.favorites.FavoriteApps

/**
 * The favourites row above the grid of apps and folders, each cell at least appsState.minWidth
 * wide; pulling the grid down reloads the apps.
 */
@Composable
fun Apps(
    viewModel: IAppsViewModel,
    favoriteViewModel: IFavoritesViewModel,
    appsState: AppsState = rememberAppsState().apply { minWidth.value = 88.dp },
    modifier: Modifier = Modifier,
) {
    // Empty until the LiveData first holds a value, so the grid shows no cells until then.
    val apps by viewModel.results.observeAsState(emptyList())
    val refreshing by viewModel.loading.observeAsState(false)

    Column(modifier = modifier.fillMaxSize()) {
        FavoriteApps(favoriteViewModel, Modifier.fillMaxWidth())
        // Adaptive fits as many columns as the width allows at minWidth each and shares out the
        // leftover space. At 360dp wide with an 88dp minimum, that gives four columns of 90dp.
        PullToRefreshLazyVerticalGrid(
            refreshing = refreshing,
            onRefresh = viewModel::refresh,
            columns = GridCells.Adaptive(appsState.minWidth.value),
            modifier = Modifier.fillMaxSize(),
        ) {
            // Keys must be unique across the list, or the grid throws. An item that is neither a
            // folder nor an app draws nothing.
            items(apps, key = { it.id }) { item ->
                when (item) {
                    is IFolderItemViewModel -> FolderGridItem(item)
                    is IAppItemViewModel -> AppGridItem(item)
                }
            }
        }
    }
}
