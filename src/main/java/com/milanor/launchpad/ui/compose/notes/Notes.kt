/*
 * Shows the paged list of notes. Notes collects paged note view models and two emptiness flags
 * from INotesViewModel and passes them to NotesList. NotesList draws a pull-to-refresh column,
 * with one row per index built by NotesItemLambda. Over the list it can show centered empty-state
 * messages and an add button. Every event from the list or the button goes back to the view
 * model's onEvent.
 */
package com.milanor.launchpad.ui.compose.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel
import com.milanor.launchpad.ui.binding.model.notes.INotesViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadFloatingActionButton
import com.milanor.launchpad.ui.compose.component.PullToRefreshLazyColumn
import com.milanor.authentication.ui.event.base.Event

@Composable
fun NotesList(
  notes: LazyPagingItems<INoteItemViewModel>,
  noNotesCurrently: Boolean,
  noNotesFound: Boolean,
  modifier: Modifier = Modifier,
  onEvent: (Event) -> Unit = {}
) {
  // Only the refresh load state drives the spinner, so pages loaded while scrolling don't show it.
  val loading = notes.loadState.refresh is LoadState.Loading
  val addNote = stringResource(id = R.string.add_note)
  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    PullToRefreshLazyColumn(
      refreshing = loading,
      onRefresh = { notes.refresh() },
      modifier = Modifier.fillMaxSize(),
    ) {
      // A NotesItemLambda is made for each index on each composition and gets this item scope
      // along with the index.
      items(count = notes.itemCount) { index ->
        NotesItemLambda(notes, onEvent).invoke(
          scope = this,
          index = index
        )
      }
    }
    // The two flags are independent, and each one, when true, centers its own message over the
    // list.
    if (noNotesFound) {
      Text(
        text = stringResource(id = R.string.no_notes_found),
        modifier = Modifier.widthIn(max = 240.dp),
        style = MaterialTheme.typography.bodyLarge
      )
    }
    if (noNotesCurrently) {
      Text(
        text = stringResource(id = R.string.no_notes_currently),
        modifier = Modifier.widthIn(max = 240.dp),
        style = MaterialTheme.typography.bodyLarge
      )
    }
    // The button sits at the bottom-end corner and passes its events on to the same onEvent,
    // unchanged.
    LaunchpadFloatingActionButton(
      modifier = Modifier.align(Alignment.BottomEnd).padding(20.dp),
      description = addNote,
      onEvent = { event -> onEvent(event) }
    )
  }
}

@Composable
fun Notes(
  viewModel: INotesViewModel
) {
  val items = viewModel.items.collectAsLazyPagingItems()
  // collectAsState is called without an initial value, so listEmpty and empty must be StateFlows.
  // listEmpty drives the "no notes currently" message and empty drives "no notes found".
  val noNotesCurrently by viewModel.listEmpty.collectAsState()
  val noNotesFound by viewModel.empty.collectAsState()
  // The trailing lambda is NotesList's onEvent, which sends every event on to the view model.
  NotesList(
    modifier = Modifier.fillMaxSize(),
    notes = items,
    noNotesCurrently = noNotesCurrently,
    noNotesFound = noNotesFound,
  ) { event ->
    viewModel.onEvent(event = event)
  }
}
