/*
 * Splits the students screen into two parts. StudentsScreen reads the view model; StudentsContent
 * takes plain values and reports every action through onEvent. The content is a pull-to-refresh
 * list above a row of buttons, and which buttons appear depends on whether a selection is in
 * progress.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.IExtendedStudentItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.IStudentsViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyColumn

// ViewModel-aware wrapper
@Composable
fun StudentsScreen(viewModel: IStudentsViewModel) {
    val students by viewModel.students.observeAsState()
    // Starts true, so the refresh indicator shows until loading first emits.
    val loading by viewModel.loading.observeAsState(initial = true)

    // selecting is true for any non-null selectedState value. A null count is treated as 0, which
    // keeps manage selected disabled.
    StudentsContent(
        students = students.orEmpty(),
        refreshing = loading,
        selecting = viewModel.selectedState.value != null,
        count = viewModel.count.value ?: 0,
        enabled = viewModel.manageAllowedState.value,
        modifier = Modifier.fillMaxSize(),
        onEvent = viewModel::onEvent
    )
}

/**
 * The students, then the manage buttons: manage all or start selecting, or, while selecting,
 * manage the selected students or end the selection.
 */
@Composable
fun StudentsContent(
    students: List<IExtendedStudentItemViewModel>,
    refreshing: Boolean,
    selecting: Boolean,
    count: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {}
) {
    Column(modifier = modifier) {
        // Each pull sends a new RefreshEvent. The list takes the height above the button row.
        PullToRefreshLazyColumn(
            refreshing,
            { onEvent(RefreshEvent()) },
            modifier = Modifier.weight(1f).fillMaxWidth()
        ) {
            // No key is given, so rows are tracked by position.
            items(students) { item ->
                ExtendedStudentItem(item)
                // A divider follows every row, the last one included.
                HorizontalDivider()
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (selecting) {
                // Needs both enabled and a count above zero. With enabled true and a count of 0,
                // the button stays off.
                LaunchpadButton(R.string.manage_selected, Modifier.weight(1f), enabled && count > 0, EventDispatcher(5, onEvent))
                IconButton(onClick = EventDispatcher(6, onEvent)) {
                    // The content description gives screen readers the close string.
                    Icon(painterResource(id = R.drawable.ic_clear), stringResource(id = R.string.close))
                }
            } else {
                // Outside a selection, both buttons follow enabled alone, with no count check.
                LaunchpadButton(R.string.manage_all, Modifier.weight(1f), enabled, EventDispatcher(4, onEvent))
                LaunchpadButton(R.string.manage, Modifier.weight(1f), enabled, EventDispatcher(7, onEvent))
            }
        }
    }
}
