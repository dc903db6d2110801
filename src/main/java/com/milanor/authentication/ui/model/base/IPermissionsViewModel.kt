/*
 * Permission contract: a request event and a handler for name-to-granted results.
 */
package com.milanor.authentication.ui.model.base

import com.milanor.authentication.SingleLiveEvent

interface IPermissionsViewModel : IEventViewModel {

    val permissionEvent: SingleLiveEvent<Any>

    fun handlePermissions(permissions: Map<String, Boolean>)
}
