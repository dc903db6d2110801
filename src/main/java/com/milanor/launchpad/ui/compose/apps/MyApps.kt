/*
 * Builds the app-list screen in Jetpack Compose. The view-model overload reads results, header and
 * flag values from IMyAppsViewModel and passes them as plain values to a stateless overload, which
 * does the layout. The stateless overload stacks, inside one Box, a list column, an optional
 * scrim, an AnimatedVisibility and an optional column of action rows. Every tap goes out through
 * an AppsEventDispatcher built from a number and onEvent, which the first overload binds to
 * viewModel::onEvent. Both overloads and Apps share one appsState: its minHeight decides how far
 * the floating buttons sit above the bottom edge.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ComposeHelpers
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.compose.actionBarSizeDp
import com.milanor.launchpad.ui.compose.component.ErrorView
import com.milanor.launchpad.ui.compose.favorites.FavoriteApps

/**
 * Reads the view-model values on each composition and hands the stateless overload below their
 * current values, plus a content lambda that picks between the not-found view and the app list.
 */
@Composable
fun MyApps(viewModel: IMyAppsViewModel, favoriteViewModel: IFavoritesViewModel) {
    // Until the LiveData emits, apps is an empty list. If showSearch is already true at that
    // point, the not-found branch below renders rather than the list.
    val apps by viewModel.results.observeAsState(emptyList())
    val header = viewModel.header
    val visible = viewModel.listState
    val showFavorites = viewModel.loadingState
    // The search's header and not-found message show while MyAppsViewModel marks a search with a query.
    val showSearch = viewModel.listState
    val favoritesState = viewModel.favoritesState
    val foldersState = viewModel.folderState
    val recentState = viewModel.recentState
    val customState = viewModel.custom
    // Starts as false, so no scrim is drawn before the first emission.
    val blurState = viewModel.blurState.observeAsState(false)
    // minWidth is set to 88.dp on every pass through here. The same appsState object then goes
    // both to the layout and to Apps, so both read one set of sizes.
    val appsState = rememberAppsState().apply {
        minWidth.value = 88.dp
    }
    // The showFavorites argument receives favoritesState. The local showFavorites, which is
    // loadingState, only decides whether FavoriteApps appears under the error view.
    MyApps(
        header = header.value,
        visible = visible.value,
        showSearch = showSearch.value,
        showFavorites = favoritesState.value,
        showFolders = foldersState.value,
        showRecent = recentState.value,
        showCustom = customState.value,
        blurred = blurState.value,
        appsState = appsState,
        modifier = Modifier.fillMaxSize(),
        onEvent = viewModel::onEvent,
    ) {
        // Example: showSearch true with zero results gives ErrorView, plus FavoriteApps when
        // loadingState is true. Every other case, including search off with an empty list, renders
        // Apps.
        if (showSearch.value && apps.isEmpty()) Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The error view takes whatever height ComposeHelpers.weightFill gives it inside the
            // column, so FavoriteApps stays below it.
            ErrorView(viewModel, modifier = ComposeHelpers.weightFill(Modifier.fillMaxWidth()))
            if (showFavorites.value) FavoriteApps(favoriteViewModel, Modifier.fillMaxWidth())
        } else Apps(
            viewModel,
            favoriteViewModel,
            appsState,
        )
    }
}

/**
 * Takes only plain values and callbacks. With the defaults, taps are ignored and the content area
 * is empty.
 */
@Composable
fun MyApps(
    header: String,
    visible: Boolean,
    showSearch: Boolean,
    showFavorites: Boolean,
    showFolders: Boolean,
    showRecent: Boolean,
    showCustom: Boolean,
    blurred: Boolean,
    appsState: AppsState,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {},
) {
    // These strings are resolved here because stringResource is composable and the semantics
    // blocks below are not.
    val showActions = stringResource(R.string.show_actions)
    val closeActions = stringResource(R.string.close_actions)
    // Box draws its children in declaration order: the list column, then the scrim, then the
    // AnimatedVisibility, then the action column. When blurred and showFavorites are both true,
    // the action column sits above the scrim and still takes taps.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Shown only while searching. Its minimum height comes from actionBarSizeDp given
            // 56.dp.
            if (showSearch) Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = actionBarSizeDp(56.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = header,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // Holds the caller's content with the folder button drawn over it, at the bottom end.
            Box(
                modifier = ComposeHelpers.weightFill(Modifier),
            ) {
                content()
                // The offset is applied before the padding. For example, a minHeight of 56.dp
                // lifts the button 56.dp, and it then sits a further 16.dp in from the bottom and
                // end edges. The button sends dispatcher code 2.
                if (showFolders) FloatingActionButton(
                    onClick = AppsEventDispatcher(2, onEvent),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .offset(y = -appsState.minHeight.value)
                        .padding(16.dp)
                        .semantics(mergeDescendants = false) {
                            // Set on the button's modifier, so the icon inside passes null as its
                            // own description.
                            contentDescription = showActions
                        },
                    shape = CircleShape,
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    elevation = FloatingActionButtonDefaults.elevation(10.dp),
                ) {
                    Icon(painterResource(R.drawable.ic_add), null)
                }
            }
        }

        // alpha comes before background, so the scrim draws at half opacity. The clickable takes
        // taps meant for content underneath and dismisses the actions.
        if (blurred) Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.5f)
                .background(MaterialTheme.colorScheme.scrim, RectangleShape)
                .clickable(onClick = AppsEventDispatcher(4, onEvent))
        )
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
        }
        // IntrinsicSize.Max makes the column as wide as its widest row. Every row then fills that
        // width, so the cards line up. Its offset matches the folder button's, using the same
        // minHeight.
        if (showFavorites) {
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .fillMaxHeight()
                    .align(Alignment.BottomEnd)
                    .offset(y = -appsState.minHeight.value)
                    .verticalScroll(rememberScrollState())
                    .padding(end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The end padding comes before clickable and inside the Card modifier, so the
                    // 8.dp gap next to the button is not a tap target. The 48.dp minimum height
                    // matches the button beside it.
                    Card(
                        modifier = Modifier
                            .weight(1f)
                            .sizeIn(minHeight = 48.dp)
                            .padding(end = 8.dp)
                            .clickable(onClick = AppsEventDispatcher(11, onEvent)),
                        shape = RoundedCornerShape(10.dp),
                        elevation = CardDefaults.cardElevation(10.dp),
                    ) {
                        Text(stringResource(R.string.create_app), Modifier.padding(12.dp))
                    }
                    // The card and this button send the same add-app event, so either one is a
                    // tap target for the action.
                    FloatingActionButton(
                        onClick = AppsEventDispatcher(11, onEvent),
                        modifier = Modifier.size(48.dp),
                        shape = CircleShape,
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        elevation = FloatingActionButtonDefaults.elevation(10.dp),
                    ) {
                        Icon(painterResource(R.drawable.ic_add), stringResource(R.string.create_app))
                    }
                }
                // Shown only when showCustom is true. Both its card and its green button send code
                // 9.
                if (showCustom) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Card(
                            modifier = Modifier
                                .weight(1f)
                                .sizeIn(minHeight = 48.dp)
                                .padding(end = 8.dp)
                                .clickable(onClick = AppsEventDispatcher(9, onEvent)),
                            shape = RoundedCornerShape(10.dp),
                            elevation = CardDefaults.cardElevation(10.dp),
                        ) {
                            Text(stringResource(R.string.create_folder), Modifier.padding(12.dp))
                        }
                        FloatingActionButton(
                            onClick = AppsEventDispatcher(9, onEvent),
                            modifier = Modifier.size(48.dp),
                            shape = CircleShape,
                            containerColor = colorResource(R.color.green),
                            contentColor = Color.White,
                            elevation = FloatingActionButtonDefaults.elevation(10.dp),
                        ) {
                            Icon(painterResource(R.drawable.ic_new_folder), stringResource(R.string.create_folder))
                        }
                    }
                }
                // Shown only when showRecent is true. Both its card and its yellow button send
                // code 13.
                if (showRecent) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Card(
                            modifier = Modifier
                                .weight(1f)
                                .sizeIn(minHeight = 48.dp)
                                .padding(end = 8.dp)
                                .clickable(onClick = AppsEventDispatcher(13, onEvent)),
                            shape = RoundedCornerShape(10.dp),
                            elevation = CardDefaults.cardElevation(10.dp),
                        ) {
                            Text(stringResource(R.string.app_library), Modifier.padding(12.dp))
                        }
                        FloatingActionButton(
                            onClick = AppsEventDispatcher(13, onEvent),
                            modifier = Modifier.size(48.dp),
                            shape = CircleShape,
                            containerColor = colorResource(R.color.yellow),
                            contentColor = Color.White,
                            elevation = FloatingActionButtonDefaults.elevation(10.dp),
                        ) {
                            Icon(painterResource(R.drawable.ic_apps), stringResource(R.string.app_library))
                        }
                    }
                }

                // clearAndSetSemantics replaces anything the children report, leaving only the
                // close description. This button collapses the actions.
                FloatingActionButton(
                    onClick = AppsEventDispatcher(8, onEvent),
                    modifier = Modifier
                        .clearAndSetSemantics {
                            contentDescription = closeActions
                        },
                    shape = CircleShape,
                    containerColor = MaterialTheme.colorScheme.surface,
                    elevation = FloatingActionButtonDefaults.elevation(10.dp),
                ) {
                    Icon(painterResource(R.drawable.ic_close_button), null)
                }
            }
        }
    }
}
