/*
 * Factory that builds a PinTwoFactorViewModel around the given manager when the requested class is
 * PinTwoFactorViewModel or a supertype, and throws IllegalArgumentException for any other class.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IPinTwoFactorManager

class PinTwoFactorViewModelFactory(val manager: IPinTwoFactorManager) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(PinTwoFactorViewModel::class.java))
            PinTwoFactorViewModel(manager) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
}
