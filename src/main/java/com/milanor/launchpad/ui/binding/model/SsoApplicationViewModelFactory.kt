/*
 * Builds SsoApplicationViewModel for a ViewModelProvider, passing along the user manager,
 * repository, event manager, extension and optional auth it was constructed with.
 */
package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.model.sso.SsoUserAuth
import com.milanor.launchpad.repository.IAppsRepository

class SsoApplicationViewModelFactory(
    private val userManager: IUserManager,
    private val appsRepository: IAppsRepository,
    private val eventManager: IEventManager,
    private val extension: SsoExtension,
    private val auth: SsoUserAuth?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts SsoApplicationViewModel or any of its supertypes, such as
        // ViewModel itself; any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SsoApplicationViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The cast is unchecked, but the check above makes the created instance assignable to T.
        @Suppress("UNCHECKED_CAST")
        return SsoApplicationViewModel(userManager, appsRepository, eventManager, extension, auth) as T
    }
}
