/*
 * Renders the collapsible "opened apps" history panel, a card with a header row and a scrolling
 * list of history items. The first overload reads the items and loading flag from the view model's
 * LiveData and the expanded flag from its state, then hands them to the stateless overload. The
 * stateless overload reports taps as events through onItemSelected: the header's Edit/Done label
 * sends an EditEvent and the arrow icon sends a CloseEvent. While loading, a progress bar is drawn
 * over the centre of the list.
 */
package com.milanor.launchpad.ui.compose.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.CloseEvent
import com.milanor.launchpad.ui.event.EditEvent
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel
import com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel
import com.milanor.launchpad.ui.compose.actionBarSizeDp

@Composable
fun History(viewModel: IHistoryViewModel) {
    // Until the LiveData emits, the list starts empty and loading starts false, so the panel first
    // shows no rows and no progress bar.
    val histories by viewModel.itemsLive.observeAsState(emptyList())
    // Read as its current value on each recomposition, unlike the two LiveData fields, which are
    // observed through observeAsState.
    val expanded = viewModel.expandedState.value
    val loading by viewModel.loading.observeAsState(false)
    // Forwards every event from the header straight to the view model's onEvent.
    History(
        modifier = Modifier.fillMaxWidth(),
        histories = histories, expanded = expanded,
        showProgress = loading,
        onItemSelected = viewModel::onEvent
    )
}

/**
 * Stateless overload that holds no data of its own beyond scroll and interaction state, so it can
 * be driven with plain values.
 */
@Composable
fun History(
    histories: List<IHistoryItemViewModel>,
    expanded: Boolean,
    showProgress: Boolean,
    modifier: Modifier = Modifier,
    onItemSelected: (Event) -> Unit = { },
) {
    // shared by both clickable header elements
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered so the scroll position survives recompositions; the effect below resets it.
    val historyListState = rememberLazyListState()
    // Both descriptions are resolved here because stringResource is composable and cannot be
    // called inside the semantics block.
    val startEditingDescription = stringResource(R.string.start_editing_opened_apps)
    val finishEditingDescription = stringResource(R.string.finish_editing_opened_apps)

    // Keyed only on histories, so toggling expanded alone does not rerun it. The effect scrolls
    // only while the panel is collapsed, which leaves the position alone during editing.
    LaunchedEffect(histories) {
        // scroll back to the top whenever the histories change
        if (!expanded) historyListState.scrollToItem(0)
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(0.dp),
        elevation = CardDefaults.cardElevation(5.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // header
            HorizontalDivider(Modifier.fillMaxWidth())

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(actionBarSizeDp(56.dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping this label sends an EditEvent. It reads Done while expanded and Edit
                // otherwise, in upper case, and indication = null suppresses the ripple.
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .semantics {
                            // Switches the accessibility state text together with expanded, using
                            // the two strings resolved above.
                            stateDescription =
                                if (expanded) {
                                    startEditingDescription
                                } else {
                                    finishEditingDescription
                                }
                        }
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onItemSelected(EditEvent()) }
                        ),
                    text = stringResource(if (expanded) R.string.done else R.string.edit).uppercase(),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )

                // Centre title; SpaceBetween places it between the edit label and the collapse
                // icon.
                Text(
                    text = stringResource(R.string.opened_apps),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )

                // Sends a CloseEvent. Because clickable comes after padding, only the inner area
                // is tappable: 56dp minus 16dp on each side leaves 24dp.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_up),
                    contentDescription = stringResource(R.string.collapse),
                    modifier = Modifier
                        .size(56.dp)
                        .padding(16.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onItemSelected(CloseEvent()) }
                        ),
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            // body
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The list and the progress bar share a Box with centred content, so the bar
                // overlays the list rather than pushing it down.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = historyListState,
                    contentPadding = PaddingValues(top = 8.dp, bottom = 16.dp),
                ) {
                    // Each history item view model becomes one HistoryItem row, in list order.
                    items(histories) { item ->
                        HistoryItem(item)
                    }
                }

                if (showProgress) {
                    // Called without a progress value, so it shows as indeterminate for as long as
                    // showProgress is true.
                    LinearProgressIndicator()
                }
            }
        }
    }
}
