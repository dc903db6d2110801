/*
 * Factory that builds a PhoneTwoFactorViewModel around the given manager when the requested class
 * is PhoneTwoFactorViewModel or a supertype, and throws IllegalArgumentException for any other
 * class.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IPhoneTwoFactorManager

class PhoneTwoFactorViewModelFactory(val manager: IPhoneTwoFactorManager) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(PhoneTwoFactorViewModel::class.java))
            PhoneTwoFactorViewModel(manager) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
}
