/*
 * Lifecycle factory that builds an EmailResetViewModel for one fixed email address and throws
 * IllegalArgumentException for any unrelated class.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmailResetViewModelFactory(private val email: String) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EmailResetViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EmailResetViewModel(email) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
