/*
 * Builds a ForgotPasswordViewModel for ViewModelProvider, passing on the manager, the login
 * username and school code, and the remember flag. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IForgotPasswordManager

class ForgotPasswordViewModelFactory(
    val forgotPasswordManager: IForgotPasswordManager,
    val loginUsername: String,
    val loginSchoolCode: String,
    val rememberFlag: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, which
        // then receives a ForgotPasswordViewModel.
        if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
            return ForgotPasswordViewModel(
                forgotPasswordManager,
                loginUsername,
                loginSchoolCode,
                rememberFlag
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
