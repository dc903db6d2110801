/*
 * Exposes an IFileRepository through the CloudManager interface. Each file operation calls one
 * repository method that returns an Rx stream, moves the result onto the Android main thread, and
 * forwards success or the error to the given callback. The repository is the only state held, and
 * operations do not depend on each other's order. Login is never required, so the manager always
 * reports itself authenticated.
 */
package com.milanor.launchpad.manager.base

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.milanor.launchpad.repository.base.IFileRepository
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback
import com.tallalio.cloud.integration.model.callback.DriveFileDownloadCallback
import com.tallalio.cloud.integration.model.callback.DriveFilePreviewCallback
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback
import com.tallalio.cloud.integration.model.callback.DriveFilesCallback
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback
import com.tallalio.cloud.integration.model.callback.DriveInfoCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.io.InputStream

/**
 * The Disposable returned by each subscribeBy is discarded, so subscriptions run to completion and
 * nothing here can cancel them; the lint check for unused results is suppressed for that reason.
 */
@SuppressLint("CheckResult")
open class BaseDriveManager(val repository: IFileRepository) : CloudManager {

    final fun requiresLogin(): Boolean = false

    /**
     * Derived from requiresLogin: since that returns false, this always returns true.
     */
    final override fun isAuthenticated(): Boolean = !requiresLogin()

    final override fun signOut() {

    }

    final fun canCreateFolder(): Boolean = true

    final fun canDownload(): Boolean = true

    final override fun getDriveInfo(callback: DriveInfoCallback) {
        // Passes null as the info, so any DriveInfoCallback must accept a null value.
        callback.onInfoLoaded(null)
    }

    final override fun createFolder(file: CloudFile?, name: String, callback: DriveFolderCreateCallback?) {

        // The parent may be null and is passed through to the repository unchanged. With a null
        // callback the folder is still created, but the outcome is not reported.
        repository.createFolder(file, name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    callback?.onCreated()
                }, onError = {
                    callback?.onCreateFailed(it)
                }
            )

    }

    final override fun authenticate(activity: FragmentActivity, callback: AuthenticationCallback) {

    }

    final override fun renameFile(file: CloudFile, name: String, callback: DriveFileRenameCallback?) {

        // Completion carries no value, so onRenamed takes no argument and the new name is not
        // echoed back.
        repository.rename(file, name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    callback?.onRenamed()
                }, onError = {
                    callback?.onRenameFailed(it)
                }
            )

    }

    final override fun deleteFile(file: CloudFile, callback: DriveFileDeleteCallback?) {

        repository.delete(file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    callback?.onDeleted()
                }, onError = {
                    callback?.onDeleteFailed(it)
                }
            )

    }

    final override fun uploadFile(
        parent: CloudFile,
        name: String,
        stream: InputStream,
        callback: DriveFileUploadCallback?
    ) {

        // The stream is handed to the repository as is; it is not closed here.
        repository.upload(parent, name, stream)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    callback?.onUploaded()
                }, onError = {
                    callback?.onUploadFailed(it)
                }
            )

    }

    final override fun downloadFile(file: CloudFile, callback: DriveFileDownloadCallback?) {

        // The repository returns a single value, so onSuccess forwards the downloaded result, or
        // the error, to the optional callback.
        repository.downloadFile(file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    callback?.onDownloaded(it)
                }, onError = {
                    callback?.onDownloadFailed(it)
                }
            )

    }

    final override fun createPreviewLink(file: CloudFile, callback: DriveFilePreviewCallback?) {

        // The URL from the repository is delivered as the preview link.
        repository.getFileUrl(file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    callback?.onPreviewReady(it)
                }, onError = {
                    callback?.onPreviewFailed(it)
                }
            )

    }

    final override fun listFiles(folder: CloudFile?, callback: DriveFilesCallback) {

        // Unlike the other operations, the callback here is non-null, so every result or error is
        // always reported.
        repository.listFiles(folder)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    callback.onFilesLoaded(it)
                }, onError = {
                    callback.onFilesFailed(it)
                }
            )

    }

    final fun refreshFiles(folder: CloudFile?, callback: DriveFilesCallback?) {


    }
}
