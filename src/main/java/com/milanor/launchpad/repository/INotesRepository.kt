/*
 * Declares paged note reads, returned as the concrete SingleMap type with a NoteCollection result,
 * plus saving and deleting notes as Completables.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.notes.Note
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap

interface INotesRepository {
    fun getNotes(page: Int, pageSize: Int, query: String?): SingleMap<*, NoteCollection>
    fun saveNote(note: Note?, content: String): Completable
    fun deleteNote(id: Int): Completable
}
