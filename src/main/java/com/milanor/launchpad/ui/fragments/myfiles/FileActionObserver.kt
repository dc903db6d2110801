/*
 * Maps each OperationType emitted by a file screen's view model to a platform action. Most
 * operations start a view or send intent through a chooser; copy opens the files activity and
 * rename opens a dialog. The payload in value.second depends on the operation: a content Uri, a
 * File or a CloudFile. Each branch casts it, so a payload of the wrong type throws
 * ClassCastException.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.milanor.launchpad.activity.myfiles.FilesActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.drive.CopyFile
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.files.FileOperationViewModel
import com.milanor.launchpad.ui.binding.model.files.OperationType
import com.tallalio.cloud.integration.model.base.CloudFile
import java.io.File

/**
 * Carries out the file actions of a file screen's view model: opening and sharing local copies,
 * and starting the copy and rename screens.
 */
class FileActionObserver(private val fragment: FileOperationFragment) : Observer<Action<OperationType, Any?>> {

    override fun onChanged(value: Action<OperationType, Any?>) {
        val context = fragment.requireContext()
        // The drive type is read once, and only the copy and rename branches use it.
        val drive = fragment.fileOperationViewModel.driveType
        when (value.first) {
            // The read-permission flag lets the chosen app open the content Uri; a null payload
            // gives a view intent with no data.
            OperationType.ACCESS, OperationType.OPEN, OperationType.DOWNLOAD -> context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, value.second as Uri?).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    null
                )
            )
            // The wildcard MIME type lets any sharing app be offered, with the file attached as
            // EXTRA_STREAM.
            OperationType.EMAIL -> context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("*/*")
                        .putExtra(Intent.EXTRA_STREAM, value.second as Uri?)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    null
                )
            )
            // The file is handed to an app that can print it.
            OperationType.PRINT -> context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, (fragment.fileOperationViewModel as FileOperationViewModel<*>).fileManager.getUri(value.second as File))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    context.getString(R.string.print)
                )
            )
            // The drive and the file travel together as one CopyFile under the COPY_FILE extra.
            OperationType.COPY -> context.startActivity(
                Intent(context, FilesActivity::class.java)
                    .putExtra(FilesActivity.COPY_FILE, CopyFile(drive, value.second as CloudFile))
            )
            // The drive goes in as a Serializable and the file as a Parcelable, under the
            // FilesFragment keys. The dialog is shown in the child fragment manager with no tag.
            OperationType.RENAME -> DriveFileRenameDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(FilesFragment.DRIVE, drive)
                    putParcelable(FilesFragment.FILE, value.second as CloudFile)
                }
            }.show(fragment.childFragmentManager, null)
        }
    }
}
