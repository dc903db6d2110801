package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Context
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.ui.binding.model.dialog.DriveCreateFolderViewModel
import com.milanor.launchpad.ui.dialogs.base.BaseCreateFolderDialog
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class DriveCreateFolderDialog : BaseCreateFolderDialog<DriveCreateFolderViewModel>() {
    @Inject
    lateinit var resourceManager: IResourceManager

    @Inject
    lateinit var resourceMap: Map<String, String>

    private val createFolderViewModel by lazy {
        obtainViewModel(DriveCreateFolderViewModel::class.java)
    }

    private lateinit var createFolderDelegate: ICreateFolderDelegate

    override fun getViewModel(): DriveCreateFolderViewModel {
        return createFolderViewModel
    }

    /**
     * Injection runs before super.onAttach. Without a user component it goes to the splash screen
     * instead, and the injected fields stay unset.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.apply {
            inject(this@DriveCreateFolderDialog)
        } ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
        // The parent fragment wins over the activity. If neither implements the delegate, it stays
        // unset and onSuccess throws.
        if (parentFragment is ICreateFolderDelegate) {
            createFolderDelegate = parentFragment as ICreateFolderDelegate
        } else if (context is ICreateFolderDelegate) {
            createFolderDelegate = context
        }
    }

    override fun onSuccess() {
        createFolderDelegate.onCreateFolder()
    }
}
