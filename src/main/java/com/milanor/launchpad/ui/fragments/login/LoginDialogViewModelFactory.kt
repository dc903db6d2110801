/*
 * Creates LoginDialogViewModel for ViewModelProvider; any other requested class throws
 * IllegalArgumentException.
 */
package com.milanor.launchpad.ui.fragments.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginDialogViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Supertypes also pass this check; for example, requesting DialogMultiEditorViewModel
        // returns a LoginDialogViewModel.
        if (modelClass.isAssignableFrom(LoginDialogViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginDialogViewModel() as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
