/*
 * Drives a rename dialog for one cloud file. The constructor strips the extension from the current
 * name to prefill the text field, and submit adds that extension back before asking the drive's
 * CloudManager to rename. The inner FileRenameCallback shares the base class's loadingLiveData,
 * event and error, so progress starts in submit and ends in whichever callback method runs.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import android.webkit.MimeTypeMap
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.base.EditTextDialogViewModel
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback
import com.tallalio.cloud.integration.model.error.FileNameException
import com.tallalio.cloud.integration.model.error.FolderNameException

class RenameDialogViewModel(
    private val cloudManagers: Map<Drive, CloudManager>,
    private val resourceManager: IResourceManager,
    private val drive: Drive,
    private val file: CloudFile
) : EditTextDialogViewModel() {
    private val folderNameRes: Int = R.string.folder_name
    /**
     * Computed once from the original name and used by both init and submit, so the user edits
     * only the part before the extension.
     */
    private val extension = MimeTypeMap.getFileExtensionFromUrl(file.name)

    override val titleRes: Int
        get() = folderNameRes

    /**
     * For "report.pdf" the extension is "pdf", so the cut keeps 10 - (1 + 3) = 6 characters,
     * giving "report"; with no extension the whole name is shown.
     */
    init {
        // Show the current name without its extension
        text.set(
            file.name.substring(
                0,
                file.name.length - if (extension.isNullOrEmpty()) 0 else 1 + extension.length
            )
        )
    }

    override fun submit(name: String) {
        loadingLiveData.value = true
        // Adds the stored extension back, so the name "notes" becomes "notes.pdf"; a drive with no
        // entry in cloudManagers issues no call.
        if (extension.isNotEmpty()) cloudManagers[drive]?.renameFile(
            file,
            "$name.$extension",
            FileRenameCallback()
        ) else cloudManagers[drive]?.renameFile(file, name, FileRenameCallback())
    }

    inner class FileRenameCallback : DriveFileRenameCallback {
        override fun onRenamed() {
            loadingLiveData.value = false
            // Success is signalled by posting null on event.
            event.value = null
        }

        override fun onRenameFailed(throwable: Throwable) {
            loadingLiveData.value = false
            // Name conflicts become RetrofitExceptions carrying a localized message; other
            // failures are converted by toRetrofitException.
            when (throwable) {
                is FileNameException -> error.value =
                    RetrofitException.fromMessage(resourceManager.getString(R.string.file_with_same_name_exists))
                is FolderNameException -> error.value =
                    RetrofitException.fromMessage(resourceManager.getString(R.string.folder_with_same_name_exists))
                else -> error.value = throwable.toRetrofitException()
            }
        }
    }
}
