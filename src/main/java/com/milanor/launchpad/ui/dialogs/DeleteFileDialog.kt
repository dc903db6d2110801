/*
 * Confirmation dialog for deleting a CloudFile, showing the file message for files and the folder
 * message otherwise.
 */
package com.milanor.launchpad.ui.dialogs

import android.os.Build
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.dialogs.base.BaseDeleteDialog
import com.tallalio.cloud.integration.model.base.CloudFile

class DeleteFileDialog : BaseDeleteDialog<CloudFile>() {
    override val messageRes: Int
        get() {
            val bundle = requireArguments()
            // Typed getParcelable on API 33 and up, generic one below; the arguments must hold a
            // CloudFile under "delete".
            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("delete", CloudFile::class.java)
            } else {
                bundle.getParcelable<CloudFile>("delete")
            }
            return if (file!!.isFile) {
                R.string.delete_file_confirmation
            } else {
                R.string.delete_folder_confirmation
            }
        }

    companion object
}
