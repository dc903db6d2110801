package com.milanor.launchpad.ui.binding.model.files

import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback
import io.reactivex.subjects.CompletableSubject

/**
 * Completes the subject it was given, so the upload result reaches the Rx chain in copyFile.
 */
class UploadFileCallback(private val subject: CompletableSubject) : DriveFileUploadCallback {
    override fun onUploaded() {
        subject.onComplete()
    }

    override fun onUploadFailed(throwable: Throwable) {
        subject.onError(throwable)
    }
}
