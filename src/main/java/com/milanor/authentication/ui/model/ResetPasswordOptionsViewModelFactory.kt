/*
 * Factory that builds a ForgotPasswordOptionsViewModel from the manager, username, school code and
 * list of recovery types. It returns that view model only when the requested class is
 * ForgotPasswordOptionsViewModel or a supertype, and throws IllegalArgumentException for any other
 * class.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.network.model.RecoveryType

class ResetPasswordOptionsViewModelFactory(
    val forgotPasswordManager: IForgotPasswordManager,
    val username: String,
    val schoolCode: String,
    options: List<RecoveryType>
) : ViewModelProvider.Factory {
    /**
     * The list reference is stored as received, with no copy.
     */
    val options: List<RecoveryType> = options

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(
            ForgotPasswordOptionsViewModel::class.java
        )
    ) ForgotPasswordOptionsViewModel(forgotPasswordManager, username, schoolCode, options) as T
    else throw IllegalArgumentException("Unknown ViewModel class")
}
