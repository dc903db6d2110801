/*
 * Copies one cloud file into the drive and folder this files screen shows. It downloads the source
 * file from its own drive and passes the result to a handler that returns a Completable. It then
 * publishes a formatted success message through a one-shot event. Errors go to a second handler,
 * and the loading flag is raised before the chain starts.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.annotation.SuppressLint
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.CopyFile
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class CopyFileViewModel constructor(cloudManagers: Map<Drive, CloudManager>,
                                    fileManager: IFileManager,
                                    resourceManager: IResourceManager,
                                    val copyFile: CopyFile,
                                    drive: Drive,
                                    cloudFile: CloudFile?)
    : FilesViewModel(cloudManagers, fileManager, resourceManager, drive, cloudFile), ICopyFileViewModel {

    /**
     * Always false, so uploading is turned off on this screen.
     */
    override val canUpload: Boolean
        get() = false

    /**
     * Created on first use; getCopyEvent returns this same instance, so observers and onCopy share
     * one event.
     */
    val resultEvent by lazy { SingleLiveEvent<String>() }
    override fun getCopyEvent(): SingleLiveEvent<String> = resultEvent

    /**
     * The first loading update uses value before subscribing; the later ones use postValue, which
     * can be called from whatever thread the Rx chain ends on.
     */
    override fun onCopy() {
        loadingLiveData.value = true
        downloadFile(copyFile.drive, copyFile.cloudFile)
                .flatMapCompletable {
                    // The downloaded result goes to the handler built with 0, and its Completable
                    // decides when the copy finishes; any error in the chain goes to the handler
                    // built with 1.
                    CopyFileHandler(this, 0)(it) as Completable
                }
                .subscribeBy(onError = CopyFileHandler(this, 1) as (Throwable) -> Unit, onComplete = {
                    loadingLiveData.postValue(false)
                    resultEvent.postValue(resourceManager.getFormattedString(R.string.copy_succeeded,
                            copyFile.cloudFile.name,
                            resourceManager.getString(copyFile.drive.nameResId),
                            resourceManager.getString(drive.nameResId),
                            getTitle()))
                })
    }
}
