/*
 * Lifecycle factory that builds an AppTwoFactorViewModel around one shared two-factor manager,
 * since the default factory cannot pass constructor arguments.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.ITwoFactorManager

class AppTwoFactorViewModelFactory(private val twoFactorManager: ITwoFactorManager) :
    ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself; any unrelated class
        // reaches the exception.
        if (modelClass.isAssignableFrom(AppTwoFactorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AppTwoFactorViewModel(twoFactorManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
