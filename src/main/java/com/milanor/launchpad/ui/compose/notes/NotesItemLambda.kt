package com.milanor.launchpad.ui.compose.notes

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.paging.compose.LazyPagingItems
import com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.DeleteEvent

internal class NotesItemLambda constructor(
  private val pagingItems: LazyPagingItems<INoteItemViewModel>,
  private val onSwipe: (Event) -> Unit
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Throws if the pager returns a placeholder (null) at this index.
    val item = pagingItems[index]!!
    // Every swipe returns false, so the row springs back. An end-to-start one asks its own view
    // model, which knows its note, to delete it; the list reloads once the note is deleted.
    val state = rememberSwipeToDismissBoxState(
      confirmValueChange = { value ->
        if (value == SwipeToDismissBoxValue.EndToStart) {
          item.onEvent(DeleteEvent())
          false
        } else {
          false
        }
      }
    )
    SwipeToDismissBox(
      state = state,
      backgroundContent = {},
      enableDismissFromStartToEnd = false,
    ) {
      NoteItem(item)
    }
    // The divider sits outside the swipe box, so it stays in place while the row is dragged.
    HorizontalDivider()
  }
}
