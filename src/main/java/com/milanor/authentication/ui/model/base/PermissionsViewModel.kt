/*
 * Turns permission requests into CompletableSubjects. requestPermission stores a subject by name
 * and posts the name on permissionEvent. handlePermissions later completes or fails that subject.
 */
package com.milanor.authentication.ui.model.base

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.EventViewModel
import io.reactivex.subjects.CompletableSubject

abstract class PermissionsViewModel : EventViewModel(), IPermissionsViewModel {

    final override val permissionEvent by lazy { SingleLiveEvent<Any>() }

    private val pendingRequests by lazy { mutableMapOf<String, CompletableSubject>() }

    final override fun handlePermissions(permissions: Map<String, Boolean>) {

        permissions.forEach {

            // A granted permission completes its subject and a denied one errors with
            // PermissionGranException; names with no pending subject are skipped.
            if (it.value) pendingRequests[it.key]?.onComplete()

            else pendingRequests[it.key]?.onError(PermissionGranException())

            pendingRequests.remove(it.key)
        }
    }

    fun requestPermission(permission: String): CompletableSubject {

        return CompletableSubject.create().also {

            // Replaces any subject already pending for this name.
            pendingRequests[permission] = it

            permissionEvent.value = permission
        }
    }
}
