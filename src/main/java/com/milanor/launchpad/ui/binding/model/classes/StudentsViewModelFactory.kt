/*
 * Builds StudentsViewModel for one class id, using the backpack and password repositories.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.repository.IConsolePasswordRepository

/**
 * Holds the constructor arguments so a new view model can be made on request.
 */
class StudentsViewModelFactory(
    private val backpackRepository: IBackpackRepository,
    private val consolePasswordRepository: IConsolePasswordRepository,
    private val classId: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StudentsViewModel::class.java)) {
            return StudentsViewModel(backpackRepository, consolePasswordRepository, classId) as T
        }
        // Any class that StudentsViewModel cannot be assigned to is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
