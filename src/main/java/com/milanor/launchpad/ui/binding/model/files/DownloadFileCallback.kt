/*
 * Bridges the drive download callback to an RxJava SingleSubject, so the downloaded file or the
 * failure becomes the Single's result, and subscribers see only its first outcome.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.tallalio.cloud.integration.model.callback.DriveFileDownloadCallback
import io.reactivex.subjects.SingleSubject
import java.io.File

class DownloadFileCallback(private val subject: SingleSubject<File>):DriveFileDownloadCallback {
    override fun onDownloaded(file: File) {
        subject.onSuccess(file)
    }

    override fun onDownloadFailed(throwable: Throwable) {
       subject.onError(throwable)
    }
}
