/*
 * One function-object class does two jobs, and the constructor chosen sets the private kind. Kind
 * 0 handles a swipe value for a single note. Kind 1 fills a lazy list scope with paged note rows.
 * Each kind casts its stored source and its argument, so passing the wrong type throws
 * ClassCastException.
 */
package com.milanor.launchpad.ui.compose.notes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.paging.compose.LazyPagingItems

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel
import com.milanor.launchpad.ui.event.RemoveEvent

class NotesListLambda private constructor(
    private val source: Any,
    private val onEvent: (Event) -> Unit,
    private val kind: Int,
) : (Any?) -> Any? {

    constructor(onEvent: (Event) -> Unit, model: INoteItemViewModel) :
        this(model, onEvent, 0)

    constructor(items: LazyPagingItems<*>, onEvent: (Event) -> Unit) :
        this(items, onEvent, 1)

    /**
     * Kind 0 returns false whatever the swipe value is, after sending RemoveEvent only for an
     * end-to-start swipe.
     */
    override fun invoke(confirm: Any?): Any? = when (kind) {
        0 -> {
            val note = source as INoteItemViewModel
            if (confirm == SwipeToDismissBoxValue.EndToStart) {
                onEvent(RemoveEvent(note.id))
            }
            false
        }

        else -> {
            val lazyItems = confirm as LazyListScope
            val notes = source as LazyPagingItems<*>
            val snapshot = notes.itemSnapshotList
            // The row count is fixed from the snapshot size at this call, and each row builds a
            // fresh NotesItemLambda that renders its own index.
            lazyItems.items(
                snapshot.size,
                itemContent = { index -> NotesItemLambda(notes as LazyPagingItems<INoteItemViewModel>, onEvent).invoke(this, index) },
            )
        }
    }
}
