/*
 * Shows a pull-to-refresh list of class items, an empty-state message and a roster card, stacked
 * in one centered Box. ClassesScreen reads the view model's state, replaces nulls with defaults
 * and passes plain values to ClassesContent. ClassesContent chooses what to draw from those values
 * and sends refresh requests back through onEvent.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.IClassesViewModel
import com.milanor.launchpad.ui.binding.model.classes.IExtendedClassItemViewModel
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyColumn
import com.milanor.launchpad.ui.compose.component.RosterCard

// ViewModel-aware wrapper
@Composable
fun ClassesScreen(
    viewModel: IClassesViewModel
) {
    val classes by viewModel.classesLiveData
    // Until rostered emits, this starts as true, so the class rows can render and the roster card
    // stays hidden.
    val isReportLoading by viewModel.rostered.observeAsState(initial = true)
    val isEmpty by viewModel.emptyLiveData
    // The refresh indicator shows while the classes load.
    val isLoading by viewModel.loading.observeAsState(initial = true)

    // A null list becomes empty, a null roster flag becomes true and a null empty flag becomes
    // false; isError is always the negation of the loading value.
    ClassesContent(
        classes = classes ?: emptyList(),
        isRefreshing = viewModel.showsAll,
        isReportLoading = isReportLoading ?: true,
        isEmpty = isEmpty ?: false,
        isError = !isLoading,
        modifier = Modifier.Companion.fillMaxSize(),
        onEvent = viewModel::onEvent
    )
}

@Composable
fun ClassesContent(
    classes: List<IExtendedClassItemViewModel>,
    isRefreshing: Boolean,
    isReportLoading: Boolean,
    isEmpty: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier.Companion,
    onEvent: (Event) -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Companion.Center
    ) {
        // Passing !isError hands the column the loading value again. Each pull sends a new
        // RefreshEvent to onEvent.
        PullToRefreshLazyColumn(
            !isError,
            { onEvent(RefreshEvent()) },
            modifier = Modifier.Companion
                .fillMaxSize()
        ) {
            // Rows appear only when the roster flag is true and the empty flag is false.
            if (isReportLoading && !isEmpty) {
                items(classes) { item ->
                    ExtendedClassItem(
                        item,
                        modifier = Modifier.Companion.fillMaxWidth()
                    )
                    // Every row gets a divider, including the last one.
                    HorizontalDivider()
                }
            }
        }

        // Show no classes message if any
        if (isEmpty) {
            // The message is capped at 240dp wide and is centered by the Box, drawn over the
            // column.
            Text(
                text = stringResource(R.string.no_classes_found),
                modifier = Modifier.Companion
                    .widthIn(max = 240.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Show roster card if no assigned roster
        if (!isReportLoading) {
            // When isRefreshing (the view model's showsAll) is true, the teacher text is used,
            // otherwise the student text. The card fills the Box and is drawn last, so it covers
            // the other content.
            RosterCard(
                stringResource(
                    if (isRefreshing) R.string.no_roster_teacher_description else R.string.no_roster_student_description
                ),
                modifier = Modifier.Companion.fillMaxSize()
            )
        }
    }
}
