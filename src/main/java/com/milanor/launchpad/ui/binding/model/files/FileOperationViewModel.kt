/*
 * Base view model for file actions on one drive, with the drive fixed at construction. The actions
 * set the loading flag and fetch the file through downloadFile(drive, file), which waits for the
 * storage permission on older Android versions and starts the download only when the returned
 * Single is subscribed. Results pass through the file manager or handlers and are reported through
 * actionEvent, error and loading. Deletion skips the download and calls refresh() on success.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.parseNetworkError
import com.milanor.authentication.ui.model.base.PermissionsViewModel
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.base.Action
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.SingleSubject
import java.io.File

@SuppressLint("CheckResult")
abstract class FileOperationViewModel<T>(
    val cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>,
    val fileManager: IFileManager,
    private val drive: Drive,
) :
    PermissionsViewModel(), IFileOperationViewModel<T> {

    /**
     * Created on first use; actionLiveEvent and loading below return these same instances, so
     * writes here and reads through the interface share state.
     */
    val actionEvent by lazy { SingleLiveEvent<Action<OperationType, Any?>>() }
    val loadingLiveData by lazy { MutableLiveData(false) }
    final override val error by lazy { SingleLiveEvent<Any>() }
    final override val event by lazy { SingleLiveEvent<Any>() }

    final override val actionLiveEvent: SingleLiveEvent<Action<OperationType, Any?>>
        get() = actionEvent
    override val driveType: Drive
        get() = drive
    final override val loading: MutableLiveData<Boolean>
        get() = loadingLiveData
    /**
     * Open so a subclass can supply another map; downloadFile and delete look managers up here,
     * not in cloudManagers.
     */
    open val cloudManagersMap: Map<Drive, CloudManager>
        get() = cloudManagers

    /**
     * Downloads the file, copies it locally and emits its shareable uri as an ACCESS action; a
     * failure at either step clears loading and passes the raw throwable to error.
     */
    fun accessFile(file: CloudFile) {
        this.loadingLiveData.value = true
        downloadFile(driveType, file)
            .flatMap { file -> fileManager.copyToLocal(file) }
            .subscribeBy(
                onError = {
                    loadingLiveData.value = false
                    error.value = it
                },
                onSuccess = {
                    loadingLiveData.value = false
                    val uri = fileManager.shareableUrl(it.absolutePath)
                    actionEvent.value = Action(OperationType.ACCESS, uri)
                })
    }

    /**
     * Same chain as accessFile, but the file goes to the downloads location and the uri comes from
     * sharableDownloadUrl.
     */
    fun downloadFile(file: CloudFile) {
        this.loadingLiveData.value = true
        downloadFile(driveType, file)
            .flatMap { file -> fileManager.downloadToDownloads(file) }
            .subscribeBy(
                onError = {
                    loadingLiveData.value = false
                    error.value = it
                },
                onSuccess = {
                    loadingLiveData.value = false
                    val uri = fileManager.sharableDownloadUrl(it)
                    actionEvent.value = Action(OperationType.DOWNLOAD, uri)
                }
            )
    }

    /**
     * Downloads [file] from the cloud manager of [drive], asking for the storage
     * permission first on devices below Android 11.
     */
    fun downloadFile(drive: Drive, file: CloudFile): Single<File> {
        // Stays empty until DownloadFileCallback completes it, so the Single emits only when the
        // cloud manager answers.
        val subject = SingleSubject.create<File>()
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                Completable.complete()
            else
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // andThen subscribes to the subject only after the permission Completable completes; if it
        // errors, the Single fails without a download. Each subscription runs doOnSubscribe, and
        // drive must be a key of cloudManagersMap.
        return permission.andThen(
            subject.doOnSubscribe {
                cloudManagersMap[drive]!!.downloadFile(file, DownloadFileCallback(subject))
            }
        )
    }

    /**
     * Downloads the file and hands its uri on as an EMAIL action.
     */
    fun shareFile(file: CloudFile) {
        // The map result is non-null asserted, so a null from the handler reaches onError as a
        // NullPointerException.
        this.loadingLiveData.value = true
        downloadFile(driveType, file)
            .map { FileOperationHandler(this, 0)(it)!! }
            .subscribeBy(onError = FileOperationHandler(this, 1) as (Throwable) -> Unit, onSuccess = FileOperationHandler(this, 2) as (Any) -> Unit)
    }

    /**
     * Downloads the file and hands it on as a PRINT action.
     */
    fun printFile(file: CloudFile) {
        this.loadingLiveData.value = true
        downloadFile(driveType, file)
            .subscribeBy(onError = FileOperationHandler(this, 6) as (Throwable) -> Unit, onSuccess = FileOperationHandler(this, 7) as (File) -> Unit)
    }

    /**
     * Downloads the file, then deletes the local copy at its absolute path; a failed download goes
     * to error unparsed.
     */
    fun removeFile(file: CloudFile) {
        this.loadingLiveData.value = true
        downloadFile(driveType, file)
            .subscribeBy(
                onError = {
                    error.value = it
                },
                onSuccess = {
                    fileManager.deleteFromLocal(it.absolutePath)
                })
    }

    final override fun delete(file: CloudFile) {
        this.loadingLiveData.value = true
        // Calls the cloud manager directly instead of downloading, so driveType needs an entry in
        // the map.
        val cloudManager = cloudManagersMap[driveType]!!
        cloudManager.deleteFile(file, object : DriveFileDeleteCallback {
            // Success hands over to refresh() without clearing loading here.
            override fun onDeleted() {
                refresh()
            }

            override fun onDeleteFailed(throwable: Throwable) {
                loadingLiveData.value = false
                error.value = parseNetworkError(throwable)
            }

        })
    }
}
