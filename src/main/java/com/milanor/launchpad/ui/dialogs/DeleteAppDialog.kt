/*
 * Confirmation dialog for deleting an AppModel, choosing the message by whether the item is a
 * folder.
 */
package com.milanor.launchpad.ui.dialogs

import android.os.Build
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.dialogs.base.BaseDeleteDialog

/**
 * Delete App Dialog
 */
class DeleteAppDialog : BaseDeleteDialog<AppModel>() {
    override val messageRes: Int
        get() {
            val bundle = requireArguments()
            // API 33 and up use the typed getParcelable overload and older releases use the
            // generic one; the arguments must hold an AppModel under "delete".
            val app = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("delete", AppModel::class.java)
            } else {
                bundle.getParcelable<AppModel>("delete")
            }
            return if (app!!.isFolder) {
                R.string.delete_folder_confirmation
            } else {
                R.string.delete_app_confirmation
            }
        }

    companion object
}
