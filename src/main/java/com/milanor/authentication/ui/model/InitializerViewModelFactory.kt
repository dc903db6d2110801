/*
 * Lets ViewModelProvider obtain an InitializerViewModel: the provider calls create with the class
 * it wants, and each accepted call builds a new instance.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.ISchoolRepository
import java.lang.IllegalArgumentException

/**
 * Builds InitializerViewModel from the dependencies held here. sessionEnded is passed through
 * unchanged.
 */
class InitializerViewModelFactory(
    private val userManager: IUserManager,
    private val schoolRepository: ISchoolRepository,
    private val loginConfigRepository: ILoginConfigRepository,
    private val sessionEnded: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for InitializerViewModel or any supertype such as ViewModel, but not for a
        // subclass of it.
        if (modelClass.isAssignableFrom(InitializerViewModel::class.java)) {
            // T is erased at run time, so the compiler cannot check this cast itself.
            @Suppress("UNCHECKED_CAST")
            return InitializerViewModel(userManager, schoolRepository, loginConfigRepository, sessionEnded) as T
        }
        // Reached for every class that is neither InitializerViewModel nor one of its supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
