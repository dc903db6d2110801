/*
 * Builds a FaceLoginViewModel around the stored login coordinator for the view-model provider; any
 * other requested class throws IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.ILoginCoordinator

/**
 * Class for creating the face login UI.
 * @constructor
 * @param loginCoordinator login result coordinator
 */
class FaceLoginViewModelFactory(private val loginCoordinator: ILoginCoordinator) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is FaceLoginViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(FaceLoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FaceLoginViewModel(loginCoordinator) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
