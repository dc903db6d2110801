/*
 * Lets ViewModelProvider build an AddDocumentViewModel, which needs no arguments.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.IllegalArgumentException
import java.lang.Class

class AddDocumentViewModelFactory: ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts AddDocumentViewModel or any supertype of it. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(AddDocumentViewModel::class.java)) {
            return AddDocumentViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
