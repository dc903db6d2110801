/*
 * Wraps one Note for a list row, exposing its id, title and date plus the search query that was
 * current when the row was built. Click and delete events from the row are routed to the two
 * callbacks.
 */
package com.milanor.launchpad.ui.binding.model.notes

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.ui.event.DeleteEvent
import java.util.Date

/**
 * Responsible for binding data to UI.
 * @see Note
 */
class NoteItemViewModel(
    val note: Note,
    override val query: String?,
    val itemClick: (Note) -> Unit,
    val deleteClick: () -> (Unit)
) : EventViewModel(), INoteItemViewModel {

    init {
        // ClickEvent hands the whole note to itemClick. DeleteEvent calls deleteClick with no
        // arguments, so that lambda must already capture which note it belongs to.
        subscribeEvent(ClickEvent::class) { itemClick(note) }
        subscribeEvent(DeleteEvent::class) { deleteClick() }
    }

    // region INoteItemViewModel

    override val id: Int
        get() = note.id

    override val title: String
        get() = note.title

    override val date: Date
        get() = note.date

    // endregion

    // region Object

    override fun equals(other: Any?): Boolean {
        if (other !is NoteItemViewModel)
            return super.equals(other)
        // The callbacks are left out, so two items with an equal note and query compare equal even
        // when they were built with different lambdas.
        return note == other.note && query == other.query
    }

    override fun hashCode(): Int {
        var result = note.hashCode()
        // Computed as 31 times the note hash plus the query hash, using 0 for a null query, so two
        // items that compare equal also hash the same.
        result = 31 * result + (query?.hashCode() ?: 0)
        return result
    }

    // endregion
}
