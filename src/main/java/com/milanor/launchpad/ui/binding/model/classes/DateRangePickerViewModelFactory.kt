/*
 * Hands each DateRangePickerViewModel it builds for a ViewModelProvider the factory's resource
 * manager, and rejects any other class.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager

class DateRangePickerViewModelFactory(private val resourceManager: IResourceManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for supertypes such as ViewModel, so those requests get
        // this model too.
        if (modelClass.isAssignableFrom(DateRangePickerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DateRangePickerViewModel(resourceManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
