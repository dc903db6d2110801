/*
 * Lifecycle factory that hands a Duo manager and the pending response Single to
 * DuoTwoFactorViewModel, which subscribes to that Single while it is being constructed.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IDuoTwoFactorManager
import io.reactivex.Single

class DuoTwoFactorViewModelFactory(private val duoTwoFactorManager: IDuoTwoFactorManager, private val response: Single<Any>) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Each create call builds a new view model that subscribes to the same Single again.
        if (modelClass.isAssignableFrom(DuoTwoFactorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DuoTwoFactorViewModel(duoTwoFactorManager, response) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
