/*
 * Implements the notes calls over NoteClient. Page reads are wrapped in a SingleMap whose mapper
 * unescapes HTML entities in each note's text. Saving creates a note or updates one, depending on
 * whether a note is given.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.model.notes.NotesResponse
import com.milanor.launchpad.network.client.NoteClient
import com.milanor.launchpad.utils.unescapeHtml
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleMap

class NotesRepository(private val client: NoteClient) : INotesRepository {
    override fun getNotes(page: Int, pageSize: Int, query: String?): SingleMap<*, NoteCollection> {
        // Pages below 1 are sent as page 1, and a null query as an empty string.
        val requestPage: Int = if (page < 1) 1 else page
        return SingleMap(client.getNotes(requestPage, pageSize, query.orEmpty()), notesMapper())
    }

    override fun saveNote(note: Note?, content: String): Completable {
        // A null note creates a new note from the content; otherwise the content is sent as an
        // update to the given note's id.
        return when (note) {
            null -> client.createNote(content)
            else -> client.updateNote(note.id, content)
        }
    }

    override fun deleteNote(id: Int): Completable {
        return client.deleteNote(id)
    }
}

/**
 * The notes of one page.
 */
typealias NoteCollection = List<Note>

/**
 * Maps a page response to its notes, with the HTML entities of each text unescaped.
 */
private fun notesMapper() = Function<NotesResponse, NoteCollection> { response ->
    response.notes.map { it.copy(text = it.text.unescapeHtml()) }
}
