/*
 * Builds an AccountsViewModel from the stored SsoExtension for the view-model provider; any other
 * requested class throws IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.sso.SsoExtension

/**
 * Class creates the viewmodel for accounts UI.
 * @constructor
 * @param ssoExtension sso object
 */
class AccountsViewModelFactory(val ssoExtension: SsoExtension) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is AccountsViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(AccountsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AccountsViewModel(ssoExtension) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
