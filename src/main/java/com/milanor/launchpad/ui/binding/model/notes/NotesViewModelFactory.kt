/*
 * Builds a NotesViewModel around the given repository for a ViewModelProvider.
 */
package com.milanor.launchpad.ui.binding.model.notes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.repository.INotesRepository

/**
 * Responsible for passing viewModel and model as parameter.
 */
class NotesViewModelFactory(
    private val repository: INotesRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for NotesViewModel or a supertype such as ViewModel. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(NotesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NotesViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
