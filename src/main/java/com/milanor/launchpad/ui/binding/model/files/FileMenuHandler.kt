/*
 * Acts as a callback for a file item's popup menu that takes a menu item id. Key 0 decides whether
 * an entry is enabled from the file's permissions or previewability, and other keys turn a click
 * into an Action.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.utils.FileUtils

class FileMenuHandler(val viewModel: FileItemViewModel, val key: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val id = p1 as Int
        return when (key) {
            0 -> when (id) {
                R.id.delete_menu -> viewModel.cloudFile.isDeletable
                R.id.rename_menu -> viewModel.cloudFile.isWritable
                R.id.print_menu -> FileUtils.isPreviewable(viewModel.cloudFile.name)
                else -> true
            }
            else -> {
                // Returns false when no FileActionType has this resource id, and in that case
                // onItemClick is not called.
                FileActionType.entries.firstOrNull { it.resourceId == id }?.let {
                    viewModel.onItemClick(Action(it, viewModel.cloudFile))
                    true
                } ?: false
            }
        }
    }
}
