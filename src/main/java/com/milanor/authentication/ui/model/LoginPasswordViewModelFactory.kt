/*
 * Serves LoginPasswordViewModel to ViewModelProvider with the password manager, username and
 * password this factory holds.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IPasswordManager
import java.lang.IllegalArgumentException

class LoginPasswordViewModelFactory(
    private val passwordManager: IPasswordManager,
    private val username: String,
    private val password: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts LoginPasswordViewModel or a supertype of it; anything else reaches the throw
        // below.
        if (modelClass.isAssignableFrom(LoginPasswordViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginPasswordViewModel(passwordManager, username, password) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
