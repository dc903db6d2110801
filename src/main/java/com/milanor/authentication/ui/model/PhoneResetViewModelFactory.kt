/*
 * Creates PhoneResetViewModel for ViewModelProvider from the manager, username, school code and
 * phone number captured at construction. Every instance it makes targets the same account.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IForgotPasswordManager

class PhoneResetViewModelFactory(
    private val forgotPasswordManager: IForgotPasswordManager,
    private val username: String,
    private val schoolCode: String,
    private val phoneNumber: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Supertypes such as ViewModel also pass this check and get a PhoneResetViewModel. Other
        // classes throw IllegalArgumentException.
        if (!modelClass.isAssignableFrom(PhoneResetViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return PhoneResetViewModel(forgotPasswordManager, username, schoolCode, phoneNumber) as T
    }
}
