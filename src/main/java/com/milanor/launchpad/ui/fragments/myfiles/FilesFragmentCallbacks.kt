/*
 * Routes a file chosen in the file list either to opening it or to a delete confirmation dialog.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import androidx.core.os.bundleOf
import com.milanor.launchpad.ui.dialogs.DeleteFileDialog
import com.tallalio.cloud.integration.model.base.CloudFile

// kind selects the callback: 0 opens the file, else asks to delete it
class FilesFragmentCallbacks(
    private val fragment: FilesFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(file: Any?) = (file as CloudFile?).let { cloudFile ->
        when (kind) {
            0 -> fragment.openFile(cloudFile!!)
            else -> DeleteFileDialog().apply {
                // The dialog receives the file under the "delete" key, and a null file throws
                // before the dialog is shown.
                arguments = bundleOf("delete" to cloudFile!!)
            }.show(fragment.childFragmentManager, null)
        }
    }
}
