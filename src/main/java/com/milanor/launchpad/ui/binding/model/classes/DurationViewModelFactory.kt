/*
 * Supplies DurationViewModel to a ViewModelProvider, passing along the analytics repository,
 * resource manager, class id, student and date captured when the factory is built.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.repository.IAnalyticsRepository
import java.util.Date

class DurationViewModelFactory(
    private val analyticsRepository: IAnalyticsRepository,
    private val resourceManager: IResourceManager,
    private val classId: String,
    private val student: Student,
    private val date: Date
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true for supertypes such as ViewModel, and those requests receive a
        // DurationViewModel too.
        if (modelClass.isAssignableFrom(DurationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DurationViewModel(
                analyticsRepository,
                resourceManager,
                classId,
                student,
                date
            ) as T
        }
        // Execution reaches this line for any class that DurationViewModel cannot be assigned to,
        // including other view models.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
