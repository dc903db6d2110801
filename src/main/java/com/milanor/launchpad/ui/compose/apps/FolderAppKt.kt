/*
 * Shows a folder's app list in a box that can be covered by a dimmed, tappable overlay and topped
 * by an animated progress bar. The view-model overload turns the model's LiveData and state values
 * into plain arguments for the stateless overload, which draws the content, the overlay and the
 * indicator in that stacking order. Taps on the overlay go back to the model through onEvent as
 * CloseFolderEvent.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ComposeHelpers
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.livedata.observeAsState
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.compose.component.ErrorView
import com.milanor.launchpad.ui.compose.favorites.FavoriteApps

@Composable
fun FolderApp(
    viewModel: FolderAppViewModel,
    favoriteViewModel: IFavoritesViewModel
) {
    // Starts from an empty list, so the first composition takes the empty branch below until
    // results emits a non-empty list.
    val apps by viewModel.results.observeAsState(initial = listOf())
    // Unlike results and blurLiveData, these two are not observed as LiveData; only their value is
    // read, further down.
    val loading = viewModel.loadingState
    val error = viewModel.editState
    // Defaults to false, so no overlay is drawn before blurLiveData emits.
    val dismiss by viewModel.blurLiveData.observeAsState(initial = false)
    FolderApp(
        loading.value,
        dismiss,
        modifier = Modifier.fillMaxWidth(),
        onEvent = viewModel::onEvent
    ) {
        // An empty list replaces the app grid with ErrorView, which weightFill lets take the
        // height left in the Column; FavoriteApps is added below it only while editState's value
        // is true.
        if (apps.isEmpty()) {
            Column(Modifier.fillMaxWidth()) {
                ErrorView(
                    viewModel, modifier = ComposeHelpers.weightFill(
                        Modifier
                            .fillMaxHeight()
                    )
                )
                if (error.value) {
                    FavoriteApps(
                        viewModel = favoriteViewModel,
                        modifier = Modifier.fillMaxHeight()
                    )
                }
            }
        } else {
            // With at least one result, the grid is drawn from the view model instead of the apps
            // list read above.
            Apps(viewModel = viewModel, favoriteViewModel = favoriteViewModel)
        }
    }
}


@Composable
fun FolderApp(
    visible: Boolean,
    showOverlay: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Children stack in call order, so the overlay covers the content and the progress bar sits
    // above both, where the overlay's clicks cannot reach it.
    Box(modifier = modifier) {
        content()
        if (showOverlay) {
            // Dimmed overlay above the content; a tap on it sends the close event
            Box(
                Modifier
                    .matchParentSize()
                    .alpha(0.5f)
                    .background(
                        color = MaterialTheme.colorScheme.scrim,
                        shape = RectangleShape
                    )
                    .clickable(onClick = {
                        onEvent.invoke(CloseFolderEvent)
                    })
            )
        }
        // The indicator expands down from the top edge and shrinks back towards it as visible
        // changes; the first overload passes the loading value here.
        AnimatedVisibility(
            visible = visible,
            Modifier
                .fillMaxHeight()
                .align(alignment = Alignment.TopCenter),
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            LinearProgressIndicator()
        }
    }
}
