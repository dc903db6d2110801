package com.milanor.launchpad.ui.binding.model.files

import android.annotation.SuppressLint
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toError
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.CopyFile
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.rxkotlin.subscribeBy

/**
 * Copies from the source in copyFile into drive and cloudFile, the folder this screen shows.
 */
@SuppressLint("CheckResult")
class CopyFileViewModel constructor(cloudManagers: Map<Drive, CloudManager>,
                                    fileManager: IFileManager,
                                    private val resourceManager: IResourceManager,
                                    val copyFile: CopyFile,
                                    drive: Drive,
                                    cloudFile: CloudFile)
    : FilesViewModel(cloudManagers, fileManager, resourceManager, drive, cloudFile), ICopyFileViewModel {

    /**
     * This screen only picks a copy target, so uploads are never offered.
     */
    override fun canUpload(): Boolean {
        return false
    }

    /**
     * Being a single-shot event, each success message reaches an observer once.
     */
    private val resultEvent by lazy { SingleLiveEvent<String>() }
    override fun getCopyEvent(): SingleLiveEvent<String> = resultEvent

    override fun onCopy() {
        loadingLiveData.value = true
        // Storage permission is checked for the source before anything is copied, so a refusal
        // ends in onError without a copy.
        ensureStoragePermission(copyFile.drive, copyFile.cloudFile)
                .flatMapCompletable {
                    fileManager.copyFile(copyFile.drive, copyFile.cloudFile,
                        drive, cloudFile, false)
                }
                .subscribeBy(onError = { throwable ->
                    loadingLiveData.value = false
                    error.value = throwable.toError()
                }, onComplete = {
                    loadingLiveData.value = false
                    resultEvent.value = resourceManager.getString(R.string.copy_succeeded,
                            copyFile.cloudFile.name,
                            copyFile.drive.drivePrefixName,
                            drive.drivePrefixName,
                            cloudFile.name)
                })
    }
}
