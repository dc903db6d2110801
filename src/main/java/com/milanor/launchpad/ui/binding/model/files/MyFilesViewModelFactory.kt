/*
 * Builds MyFilesViewModel for a ViewModelProvider from the repository and arguments passed to the
 * factory.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.repository.IFilesConfigRepository

class MyFilesViewModelFactory(
    val repository: IFilesConfigRepository,
    val arguments: Map<*, *>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of MyFilesViewModel; every
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MyFilesViewModel::class.java)) {
            return MyFilesViewModel(repository, arguments) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
