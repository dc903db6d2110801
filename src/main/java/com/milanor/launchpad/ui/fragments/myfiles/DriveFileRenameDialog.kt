package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Context
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.dialog.RenameDialogViewModel
import com.milanor.launchpad.ui.dialogs.base.EditTextDialog
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class DriveFileRenameDialog : EditTextDialog<RenameDialogViewModel>() {
    @Inject
    lateinit var resourceManager: IResourceManager

    @Inject
    lateinit var resourceMap: Map<String, String>

    private val renameViewModel by lazy {
        obtainViewModel(RenameDialogViewModel::class.java)
    }

    private lateinit var driveFileRenameDelegate: IDriveFileRenameDelegate

    override fun getViewModel(): RenameDialogViewModel {
        return renameViewModel
    }

    override val actionLabelRes = R.string.rename

    /**
     * Injection runs before super.onAttach. Without a user component it goes to the splash screen
     * instead, and the injected fields stay unset.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.apply {
            inject(this@DriveFileRenameDialog)
        } ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
        // The parent fragment is preferred over the activity. If neither implements the delegate,
        // it stays unset and onSuccess throws.
        if (parentFragment is IDriveFileRenameDelegate) {
            driveFileRenameDelegate = parentFragment as IDriveFileRenameDelegate
        } else if (context is IDriveFileRenameDelegate) {
            driveFileRenameDelegate = context
        }
    }

    override fun onSuccess() {
        driveFileRenameDelegate.onRename()
    }
}
