/*
 * Adapts a CloudManager to a drive with two virtual roots, Files and Shared, each a
 * CustomCloudFile. Listing a null parent returns those roots without calling the subclass. Listing
 * a root or a real folder delegates to loadFiles with a shareable flag. Creating a folder or
 * uploading into either root passes a null parent to the subclass hooks.
 */
package com.tallalio.cloud.integration.business

import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.CustomCloudFile
import com.tallalio.cloud.integration.model.ShareableCloudFile
import com.tallalio.cloud.integration.model.base.CloudFile
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback
import com.tallalio.cloud.integration.model.callback.DriveFilesCallback
import java.io.InputStream

abstract class SharedDriveManager : CloudManager {

    final override fun createFolder(parent: CloudFile, name: String?,
        callback: DriveFolderCreateCallback?) {
        var file: CloudFile? = parent
        // Both roots map to null, so the hook cannot tell Files from Shared.
        if (file is CustomCloudFile) {
            file = null
        }
        doCreateFolder(file, name, callback)
    }

    abstract fun doCreateFolder(parent: CloudFile?, name: String?,
        callback: DriveFolderCreateCallback?)

    final override fun uploadFile(parent: CloudFile, name: String?, stream: InputStream?,
        callback: DriveFileUploadCallback?) {
        var file: CloudFile? = parent
        if (file is CustomCloudFile) {
            file = null
        }
        doUpload(file, name, stream, callback)
    }

    abstract fun doUpload(parent: CloudFile?, name: String?,
        stream: InputStream?, callback: DriveFileUploadCallback?)

    final override fun listFiles(parent: CloudFile?, callback: DriveFilesCallback?) {
        var shareable = false
        if (parent == null) {
            // callback!! throws NullPointerException when no callback is given here.
            callback!!.onFilesLoaded(listOf<CloudFile>(
                CustomCloudFile("Files", "Files", false),
                CustomCloudFile("Shared", "Shared", true)
            ))
            return
        } else if (parent is CustomCloudFile) {
            // readOnly doubles as the shareable flag: Shared loads with true, Files with false.
            shareable = parent.readOnly
            loadFiles(null, shareable, callback)
            return
        }
        // A real folder is shareable only if it is a ShareableCloudFile reporting isShareable().
        shareable = parent is ShareableCloudFile && parent.isShareable()
        loadFiles(parent, shareable, callback)
    }

    abstract fun loadFiles(parent: CloudFile?, shareable: Boolean,
        callback: DriveFilesCallback?)

    companion object
}
