/*
 * Lifecycle factory that creates DomainsViewModel from a login coordinator and a domain list fixed
 * when the factory is built, so every view model it creates starts from that list.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.network.model.UserDomain

class DomainsViewModelFactory(private val loginCoordinator: ILoginCoordinator, private val domains: List<UserDomain>) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(DomainsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DomainsViewModel(loginCoordinator, domains) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
