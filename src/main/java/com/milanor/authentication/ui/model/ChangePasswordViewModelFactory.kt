/*
 * Lifecycle factory whose only product is a ForgotPasswordResetViewModel built with the given
 * forgot-password manager.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IForgotPasswordManager

class ChangePasswordViewModelFactory(private val forgotPasswordManager: IForgotPasswordManager) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {

        // A request for any class that is neither ForgotPasswordResetViewModel nor one of its
        // supertypes ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(ForgotPasswordResetViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ForgotPasswordResetViewModel(forgotPasswordManager) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
