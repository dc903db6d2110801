/*
 * Tells DiffUtil how to match manage-folder rows: the same row by id, and unchanged content by the
 * view model's equals.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel

class ManageFolderDiffCallback : DiffUtil.ItemCallback<IManageFolderItemViewModel>() {

    override fun areItemsTheSame(
        oldItem: IManageFolderItemViewModel,
        newItem: IManageFolderItemViewModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: IManageFolderItemViewModel,
        newItem: IManageFolderItemViewModel
    ): Boolean {
        // Called only for pairs already matched by id. A false result makes the row rebind.
        return oldItem == newItem
    }

}
