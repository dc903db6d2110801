package com.milanor.launchpad.ui.binding.model.files

import com.milanor.authentication.network.model.Optional
import com.tallalio.cloud.integration.business.base.DriveInfo
import com.tallalio.cloud.integration.model.callback.DriveInfoCallback
import io.reactivex.subjects.MaybeSubject

/**
 * Completes the subject with the drive's info; a drive whose info can't be read completes empty
 * and is left out.
 */
class DriveInfoMaybeCallback(private val subject: MaybeSubject<*>) : DriveInfoCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onInfoLoaded(driveInfo: DriveInfo?) {
        (subject as MaybeSubject<Optional<DriveInfo>>).onSuccess(Optional(driveInfo))
    }

    override fun onInfoFailed() {
        subject.onComplete()
    }
}
