/*
 * Acts as a no-argument callback chosen by key: keys 0 and 1 evaluate the same drive condition,
 * and any other key calls refresh.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.SharedDriveManager

class FilesStateHandler(val viewModel: FilesViewModel, val key: Int) : () -> Any? {
    override fun invoke(): Any? = when (key) {
        // Because && binds tighter than ||, a non-null file makes the result true on any drive.
        0 -> viewModel.run { drive != Drive.SCHOOL_NETWORK && drive != Drive.CLOUD_DRIVE && !(cloudManagers[drive] is SharedDriveManager) || file != null }
        1 -> viewModel.run { drive != Drive.SCHOOL_NETWORK && drive != Drive.CLOUD_DRIVE && !(cloudManagers[drive] is SharedDriveManager) || file != null }
        else -> {
            viewModel.refresh()
            Unit
        }
    }
}
