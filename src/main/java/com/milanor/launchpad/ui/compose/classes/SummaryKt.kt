/*
 * Renders a summary grid of classes against dates. A pinned header shows the date columns, and
 * each class row shows its logins, one per date. The view-model overload reads the model's
 * observable state, fills in defaults for missing values and passes plain lists and flags to the
 * stateless overload. The stateless overload picks a wide or narrow layout from the available
 * width; in narrow mode a toggle controls how much room the class column gets. Each class's login
 * row and the shared date row are kept scrolled together through a pair of coroutine effects.
 * Pull-to-refresh and refresh requests go out as events through the single callback.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ISummaryViewModel
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyColumn
import com.milanor.launchpad.ui.compose.component.RosterCard
import com.milanor.launchpad.ui.compose.thenIf
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Adapts ISummaryViewModel into plain values for the stateless Summary, so that overload can be
 * previewed or tested with ordinary lists.
 */
@Composable
fun Summary(viewModel: ISummaryViewModel) {
    val truancies by viewModel.classesLiveData
    val logins by viewModel.loginsState
    val dates by viewModel.datesState
    // Starting at true keeps the no-roster card hidden until the model reports otherwise.
    val hasRoster by viewModel.rostered.observeAsState(initial = true)
    val isEmpty by viewModel.emptyLiveData
    // Starting at true means isLoaded is false on first composition, so the refresh indicator
    // shows until the first load value arrives.
    val isLoading by viewModel.loading.observeAsState(initial = true)

    // A null roster flag counts as rostered and a null empty flag as not empty, so missing data
    // never shows either placeholder.
    Summary(
        classes = truancies.orEmpty(),
        logins = logins,
        dates = dates,
        hasRoster = hasRoster ?: true,
        isEmpty = isEmpty ?: false,
        isLoaded = !isLoading,
        modifier = Modifier.fillMaxHeight(1f),
        onClassSelected = viewModel::onEvent
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Summary(
    classes: List<IClassItemViewModel>,
    logins: List<ILoginItemViewModel>,
    dates: List<IDateItemViewModel>,
    hasRoster: Boolean,
    isEmpty: Boolean,
    isLoaded: Boolean,
    modifier: Modifier = Modifier,
    onClassSelected: (Event) -> Unit = {},
) {
    // Hoisted above the list so that the sticky header and every class row can read and drive the
    // same date scroll position.
    val datesLazyListState: LazyListState = rememberLazyListState()
    // Saveable, so the narrow-mode expand state survives configuration changes such as rotation.
    var expanded by rememberSaveable { mutableStateOf(false) }

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // On wide screens every row is shown in full and does not scroll
        val showClasses = this.maxWidth.value >= 450 * 1.6f
        // This is 35% of the available width. For example, a 400 dp width gives 140 dp, which the
        // date and login rows take when expanded in narrow mode.
        val offset = this.maxWidth.value - (this.maxWidth.value * 0.65f)
        // Keyed on the callback so the same lambda instance is passed on each recomposition until
        // the callback changes; a pull-to-refresh sends a RefreshEvent.
        val refresh = remember(onClassSelected) { { onClassSelected(RefreshEvent()) } }

        // The refresh indicator is tied straight to the loading state rather than kept locally, so
        // it clears only when the model finishes loading.
        PullToRefreshLazyColumn(
            refreshing = !isLoaded,
            onRefresh = refresh,
            modifier = Modifier
                .fillMaxHeight(1f)
        ) {
            // With no roster or no classes, the list has no items, and only the overlays drawn
            // after the list are visible.
            if (hasRoster && !isEmpty) {
                // Pinned while the class rows scroll vertically, so the date columns stay visible
                // above them.
                stickyHeader {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(60.dp)
                            .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Narrow and collapsed, this part shrinks to the toggle icon and the dates
                        // fill the rest. When expanded, or on a wide screen, it takes the leftover
                        // space instead.
                        Row(
                            modifier = Modifier.thenIf(
                                showClasses || expanded,
                                { weight(1f) },
                                { wrapContentWidth() }
                            ),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // On a wide screen there is no toggle, because the layout is fixed.
                            if (!showClasses) {
                                Icon(
                                    painter = painterResource(
                                        if (expanded) R.drawable.ic_arrow_backward
                                        else R.drawable.ic_arrow_forward
                                    ),
                                    contentDescription = stringResource(id = R.string.toggle_summary),
                                    modifier = Modifier
                                        .clickable { expanded = !expanded }
                                        .padding(20.dp),
                                    tint = MaterialTheme.colorScheme.primary
                                )
                            }
                        }
                        VerticalDivider()
                        // Removing the overscroll effect keeps the header and login rows from
                        // stretching on their own at the edges, which could make them look out of
                        // step.
                        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                            // The width rules here must match the login rows below so that each
                            // date column lines up with its login cells.
                            LazyRow(
                                modifier = Modifier
                                    .animateContentSize()
                                    .thenIf(
                                        showClasses,
                                        { wrapContentWidth() },
                                        {
                                            // Narrow and expanded gives a fixed width of the 35%
                                            // offset, and narrow and collapsed fills the remaining
                                            // weight.
                                            thenIf(
                                                expanded,
                                                { width(offset.dp) },
                                                { weight(1f) }
                                            )
                                        }
                                    ),
                                state = datesLazyListState,
                                userScrollEnabled = !showClasses
                            ) {
                                // Each date is followed by its own divider, which matches the
                                // divider after each login cell so the columns keep equal widths.
                                items(dates) { date ->
                                    DateItemScreen(date)
                                    VerticalDivider()
                                }
                            }
                        }
                    }
                    HorizontalDivider()
                }

                // The index selects this class's slice of the flat logins list further down.
                itemsIndexed(classes) { index, item ->
                    ClassItem(
                        item,
                        Modifier.fillMaxWidth(1f),
                        showClasses || expanded
                    ) {
                        // Each class row gets its own scroll state, which lives only as long as
                        // the row is composed in the lazy list.
                        val rowState = rememberLazyListState()

                        // Keeps this class's login row scrolled in step with the date header
                        LaunchedEffect(datesLazyListState) {
                            // snapshotFlow emits the current header position when collection
                            // starts and again on every change. distinctUntilChanged drops
                            // repeated pairs.
                            snapshotFlow {
                                datesLazyListState.firstVisibleItemIndex to datesLazyListState.firstVisibleItemScrollOffset
                            }
                                .distinctUntilChanged()
                                .collect { (firstIndex, scrollOffset) ->
                                    if (!rowState.isScrollInProgress) {
                                        // The guard skips rows the user is dragging, so the header
                                        // cannot fight a user scroll. Without it the two effects
                                        // would push positions back and forth.
                                        rowState.scrollToItem(firstIndex, scrollOffset)
                                    }
                                }
                        }
                        // Scrolling the login row moves the date header along
                        LaunchedEffect(rowState) {
                            // A change made here moves the shared header state, which the first
                            // effect in every other composed row then follows, so all rows stay in
                            // step.
                            snapshotFlow {
                                rowState.firstVisibleItemIndex to rowState.firstVisibleItemScrollOffset
                            }
                                .distinctUntilChanged()
                                .collect { (firstIndex, scrollOffset) ->
                                    if (!datesLazyListState.isScrollInProgress) {
                                        // Skipped while the header itself is being scrolled, for
                                        // the same reason as the guard above.
                                        datesLazyListState.scrollToItem(firstIndex, scrollOffset)
                                    }
                                }
                        }

                        VerticalDivider()
                        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                            // With no logins at all, the row has only the class item and a
                            // divider, and no login cells.
                            if (logins.isNotEmpty()) {
                                LazyRow(
                                    modifier = Modifier
                                        .animateContentSize()
                                        .thenIf(
                                            showClasses,
                                            { wrapContentWidth() },
                                            {
                                                // These width rules are the same as the date
                                                // header's, so each login cell lines up under its
                                                // date.
                                                thenIf(
                                                    expanded,
                                                    { width(offset.dp) },
                                                    { weight(1f) }
                                                )
                                            }
                                        ),
                                    state = rowState,
                                    userScrollEnabled = !showClasses
                                ) {
                                    // Seven logins per class, one for each date
                                    val classLogins = logins.subList(index * 7, (index + 1) * 7)
                                    // The slice assumes logins are stored class by class in the
                                    // same order as classes. For example, index 2 reads positions
                                    // 14 to 20.
                                    items(classLogins) { login ->
                                        BindLoginItem(login)
                                        VerticalDivider()
                                    }
                                }
                            }
                        }
                    }
                    HorizontalDivider()
                }
            }
        }

        // Drawn centred over the empty list, inside the box with a 240 dp maximum width.
        if (isEmpty) {
            Text(
                text = stringResource(id = R.string.no_classes_found),
                modifier = Modifier.widthIn(max = 240.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Drawn last, so the roster card covers the list area whenever no roster exists.
        if (!hasRoster) {
            RosterCard(
                stringResource(id = R.string.no_roster_teacher_description),
                Modifier.fillMaxHeight(1f)
            )
        }
    }
}
