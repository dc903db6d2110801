/*
 * Builds a LibraryDetailsViewModel for the one app given at construction, so each app shown needs
 * its own factory. Any other class fails with IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.apps.LibraryAppModel

class LibraryDetailsViewModelFactory(private val app: LibraryAppModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LibraryDetailsViewModel::class.java)) {
            return LibraryDetailsViewModel(
                app
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
