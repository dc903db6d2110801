/*
 * Builds a NoteEditViewModel for a ViewModelProvider, handing it the repository and the possibly
 * null note to edit.
 */
package com.milanor.launchpad.ui.binding.model.notes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.repository.INotesRepository

/**
 * Responsible for passing viewModel and model as parameter.
 */
class NoteEditViewModelFactory(
    private val repository: INotesRepository,
    private val note: Note?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for NoteEditViewModel or any supertype, so a request for ViewModel itself also
        // gets a NoteEditViewModel. Any other class reaches the exception below.
        if (modelClass.isAssignableFrom(NoteEditViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NoteEditViewModel(repository, note) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
