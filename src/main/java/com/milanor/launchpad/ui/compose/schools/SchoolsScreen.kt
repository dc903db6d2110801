/*
 * Shows a searchable list of schools with overlays for the hint, error, empty, no-result and
 * loading states. SchoolsScreen turns the view model's LiveData into Compose state and passes
 * plain values to SchoolsContent, which works out which overlays to show. User actions from the
 * retry view, bottom bar and top bar go back to the view model through onEvent. The top bar's
 * measured height is fed back as the list's top padding, so the list starts below the bar.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.school.ISchoolItemViewModel
import com.milanor.authentication.ui.model.school.ISchoolsViewModel
import com.milanor.launchpad.android.R

@Composable
fun SchoolsScreen(
    viewModel: ISchoolsViewModel,
    modifier: Modifier = Modifier
) {
    // The initial values apply until each LiveData emits, so the first frame has an empty list, no
    // loading and no error; with the empty filter that makes SchoolsContent show the search hint.
    val schools: List<ISchoolItemViewModel> by viewModel.schools.observeAsState(emptyList())
    // searchQuery is read as a Boolean here and passed on as isEnabled, which becomes TopBar's
    // showLocation flag.
    val shouldActivateSearch: Boolean  by viewModel.searchQuery.observeAsState(initial = false)
    val filter: String by viewModel.filter.observeAsState(initial = "")
    val isLoading: Boolean by viewModel.loading.observeAsState(initial = false)
    val showErrorView: Boolean by viewModel.errorState.observeAsState(initial = false)
    val showEmptyView: Boolean by viewModel.emptyState.observeAsState(initial = false)
    SchoolsContent(
        items = schools,
        isEnabled = shouldActivateSearch,
        filter = filter,
        isLoading = isLoading,
        showErrorView = showErrorView,
        showEmptyView = showEmptyView,
        onEvent = viewModel::onEvent,
        modifier = modifier
    )
}

@Composable
fun SchoolsContent(
    items: List<ISchoolItemViewModel>,
    isEnabled: Boolean,
    filter: String,
    isLoading: Boolean,
    showErrorView: Boolean,
    showEmptyView: Boolean,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    // An empty result counts only when nothing is loading and no error is shown. The filter then
    // picks the message: with no items, isLoading false, showErrorView false and filter "ab",
    // showNoResult is true and showHint is false; the same with filter "" gives the hint instead.
    val isEmptyResult = items.isEmpty() && !isLoading && !showErrorView
    val showNoResult = isEmptyResult && filter.isNotEmpty()
    val showHint = isEmptyResult && filter.isEmpty()
    // Starts at 0.dp, so until TopBar has been positioned the list has no top inset; onSizeChanged
    // updates it after layout.
    var topBarHeight by remember { mutableStateOf(0.dp) }
    // dismiss keyboard while scrolling
    if (listState.isScrollInProgress) {
        focusManager.clearFocus()
    }
    // Box draws its children in declaration order, so the progress indicator, bottom bar and top
    // bar are drawn above the list and the earlier overlays.
    Box(modifier) {
        AnimatedVisibility(
            visible = showHint,
            modifier = Modifier
                .fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Text(
                text = stringResource(id = R.string.search_for_school_hint),
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 18.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
        }
        RetryScreen(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            onEvent = onEvent,
            show = showErrorView
        )
        // The top padding comes from topBarHeight, so the first item rests below the top bar while
        // scrolled items can pass under it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                start = 8.dp,
                top = topBarHeight,
                end = 8.dp,
                bottom = 8.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(items = items) { _, item ->
                SchoolItem(school = item)
            }
        }
        if (showNoResult) {
            Text(
                text = stringResource(id = R.string.no_schools_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 140.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
        }
        // The spinner's full-size Box centers it over the whole area and covers whatever was drawn
        // before it.
        if (isLoading) {
            Box(
                Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
        }
        // Visible only when isEmptyResult is true, that is, with no items, no loading and no
        // error, whether or not a filter is set.
        BottomBar(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter),
            onEvent = onEvent,
            visible = isEmptyResult,
        )
        // the list starts below the measured top bar
        val onSizeChanged = remember(density) {
            { coordinates: LayoutCoordinates ->
                topBarHeight = with(density) { coordinates.size.height.toDp() }
            }
        }
        // Hidden when showEmptyView is true. onGloballyPositioned reports the bar's height in
        // pixels, and the density-keyed lambda converts it to dp for the list padding.
        TopBar(
            showLocation = isEnabled,
            filter = filter,
            visible = !showEmptyView,
            onEvent = onEvent,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned(onSizeChanged)
        )
    }
}
