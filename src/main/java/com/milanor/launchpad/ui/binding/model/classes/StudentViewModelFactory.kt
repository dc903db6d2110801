/*
 * Builds a StudentViewModel for the given students, passing on the password repository and
 * resource manager.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.manager.IClipboardManager
import com.milanor.launchpad.repository.IConsolePasswordRepository

/**
 * Builds the view model managing the given students. The clipboard is the fragment's to use.
 */
class StudentViewModelFactory(
    private val passwordRepository: IConsolePasswordRepository,
    private val clipboardManager: IClipboardManager,
    private val resourceManager: IResourceManager,
    private val students: List<Parcelable>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lets through a request for StudentViewModel or for any supertype it can be assigned to.
        if (modelClass.isAssignableFrom(StudentViewModel::class.java)) {
            return StudentViewModel(passwordRepository, resourceManager, students) as T
        }
        // Any other requested class is rejected with an exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
