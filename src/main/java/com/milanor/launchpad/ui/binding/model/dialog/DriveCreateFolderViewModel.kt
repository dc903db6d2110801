/*
 * Creates a folder with the entered name on the chosen drive. The CloudManager mapped to that
 * drive does the work and reports back through FolderCreateCallback, which clears loading and
 * emits either event or a RetrofitException on error.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import androidx.annotation.StringRes
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.base.EditTextDialogViewModel
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback
import com.tallalio.cloud.integration.model.error.FolderNameException

class DriveCreateFolderViewModel(
    private val cloudManagers: Map<Drive, CloudManager>,
    private val resourceManager: IResourceManager,
    private val drive: Drive,
    private val cloudFile: CloudFile?
) : EditTextDialogViewModel() {

    @field:StringRes
    override val titleRes = R.string.folder_name

    override fun submit(s: String) {

        loadingLiveData.value = true

        // If no CloudManager is mapped to drive, no request is made and loading stays true.
        cloudManagers[drive]?.run {
            createFolder(cloudFile, s, FolderCreateCallback())
        }
    }

    /**
     * An inner class, so it can reach the outer view model's loadingLiveData, event, error and
     * resourceManager.
     */
    inner class FolderCreateCallback : DriveFolderCreateCallback {

        override fun onCreated() {

            loadingLiveData.value = false

            event.value = null
        }

        override fun onCreateFailed(throwable: Throwable) {

            loadingLiveData.value = false

            // A name clash becomes the localized folder_with_same_name_exists message. Any other
            // failure is converted with toRetrofitException.
            if (throwable is FolderNameException) {
                error.value = RetrofitException.fromMessage(
                    resourceManager.getString(R.string.folder_with_same_name_exists)
                )
            } else {
                error.value = throwable.toRetrofitException()
            }
        }
    }
}
