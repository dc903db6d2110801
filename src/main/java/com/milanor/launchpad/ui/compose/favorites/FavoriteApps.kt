/*
 * Shows the favorite apps as a collapsible panel: a composable reads the favorites view model's
 * flows and passes plain values to a list composable that renders them. The list composable owns
 * the scroll state and a coroutine scope. It reports taps back by sending events through onEvent,
 * such as an ExpandEvent when the collapsed panel or a row is tapped, and by calling a row's
 * onClose or update. The expanded flag drives the background color, the accessibility state text,
 * the toolbar's visibility and each row's editing look. The expandedState value, passed on as
 * expandable, sets the toolbar's editing mode, the row placement animation and what a row click
 * does. Nothing is drawn when the item list is empty.
 */
package com.milanor.launchpad.ui.compose.favorites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.compose.thenIf
import com.milanor.launchpad.ui.event.ExpandEvent
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Collects items and expanded from the view model's flows, so the panel recomposes whenever either
 * emits, and forwards every event to viewModel.onEvent.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun FavoriteApps(viewModel: IFavoritesViewModel, modifier: Modifier = Modifier) {
    val items by viewModel.itemsFlow.collectAsState()
    val expanded by viewModel.expandedFlow.collectAsState()
    // remember keeps the object returned by viewModel.expandedState for as long as this composable
    // stays in composition, and the by delegation reads its current value at each use.
    val expandedState by remember { viewModel.expandedState }

    FavoriteList(
        items,
        expanded = expanded,
        expandable = expandedState,
        modifier = modifier,
        onEvent = viewModel::onEvent
    )
}

/**
 * Every input is a parameter, so the list can be shown with fixed values; the default onEvent
 * drops all events.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun FavoriteList(
    items: List<IFavoriteItemViewModel>,
    expanded: Boolean,
    expandable: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {}
) {
    if (items.isNotEmpty()) {
        val lazyListState = rememberLazyListState()
        val cScope = rememberCoroutineScope()

        // Fades linearly between surface while collapsed and surfaceVariant while expanded
        // whenever expanded changes.
        val backgroundColor by animateColorAsState(
            if (expanded) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surface,
            animationSpec = tween(easing = LinearEasing)
        )
        // These strings are resolved here because stringResource is composable and the semantics
        // lambda below is not.
        val favoritesContentDescription = stringResource(R.string.favorites)
        val stateContentDescription = stringResource(if (expanded) R.string.expanded else R.string.collapsed)
        val expandContentDescription = stringResource(R.string.expand_favorite_apps)

        // The clickable draws no ripple because indication is null. While collapsed, a tap
        // anywhere on the panel asks for expansion; once expanded, this click does nothing.
        Column(
            modifier = modifier
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    if (!expanded) onEvent(ExpandEvent()) // Expand on click
                }
                .semantics {
                    this.contentDescription = favoritesContentDescription
                    this.stateDescription = stateContentDescription
                    // Only while collapsed does the panel's click get the expand label for
                    // accessibility; no action of its own is given here.
                    if (!expanded) onClick(label = expandContentDescription, action = null)
                }
                .background(backgroundColor, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Divider(
                thickness = 1.dp
            )

            // Favorites toolbar
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                visible = expanded,
                enter = expandIn(expandFrom = Alignment.TopCenter),
                exit = shrinkOut(shrinkTowards = Alignment.TopCenter)
            ) {
                // The toolbar is composed only while expanded, and it gets expandable as its
                // editing flag.
                FavoriteToolbar(
                    modifier = Modifier.fillMaxWidth(),
                    onEvent = onEvent,
                    isEditing = expandable
                )
            }

            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .pointerInput(expanded) {
                        // pointerInput is keyed on expanded, so the tap handler restarts with the
                        // fresh value whenever it flips; without the key, the lambda would keep
                        // the value from its first run.
                        detectTapGestures(
                            onTap = { offset ->
                                if (!expanded) {
                                    // A coroutine is needed because animateScrollBy suspends; the
                                    // scope is cancelled when FavoriteList leaves composition.
                                    cScope.launch {
                                        // Scroll to the visible item closest to the tap and expand
                                        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo.sortedBy { it.index }
                                        // Distance runs from the tap's y to each visible row's
                                        // center, item.offset + item.size / 2 in pixels with
                                        // integer halving. For example, a row at offset 120 with
                                        // size 60 has its center at 150, so a tap at y=140 is 10
                                        // away.
                                        val closest = visibleItems.minByOrNull { item ->
                                            abs(offset.y - (item.size / 2 + item.offset))
                                        }!!
                                        // Keeps the closest row if it is the first or last visible
                                        // one, and otherwise steps back one row. With rows 3 to 7
                                        // visible, a tap nearest 5 targets 4, while a tap nearest
                                        // 3 or 7 keeps that row.
                                        val targetIndex = closest.index.takeIf {
                                            it in arrayOf(visibleItems.first().index, visibleItems.last().index)
                                        } ?: (closest.index - 1)
                                        // Falls back to the first visible row if the target is not
                                        // among the visible ones.
                                        val selected = visibleItems.firstOrNull { it.index == targetIndex }
                                            ?: visibleItems.first()
                                        // Expansion is requested before scrolling, and the scroll
                                        // waits 150 ms before moving. The scroll distance is the
                                        // selected row's offset minus the first visible row's
                                        // offset, which moves the selected row to where the first
                                        // one sits: first at -20 and selected at 180 gives a 200
                                        // px scroll.
                                        onEvent(ExpandEvent())
                                        lazyListState.animateScrollBy(
                                            selected.offset.toFloat() - lazyListState.layoutInfo.visibleItemsInfo.first().offset,
                                            tween(delayMillis = 150, easing = LinearEasing)
                                        )
                                    }
                                }
                            }
                        )
                    }
            ) {
                // The index is ignored; rows use expanded for isEditing and expandable for
                // isFavorite. thenIf gets animateItemPlacement under expandable. Under expanded,
                // it gets a click that calls onClose when expandable and update otherwise, paired
                // with 8 dp padding as the other branch.
                itemsIndexed(items) { _, item ->
                    FavoriteAppItem(
                        app = item,
                        isEditing = expanded,
                        isFavorite = expandable,
                        modifier = Modifier
                            .fillMaxWidth()
                            .thenIf(expandable, { animateItemPlacement() }, null)
                            .thenIf(
                                expanded,
                                { clickable(onClick = if (expandable) item::onClose else item::update) },
                                { padding(horizontal = 8.dp, vertical = 8.dp) }
                            )
                    )
                }
            }
        }
    }
}
