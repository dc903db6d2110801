package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel

/**
 * Diff rules for library app items: item identity compares only ids, while content sameness uses
 * equals().
 */
class LibraryAppDiffCallback : DiffUtil.ItemCallback<ILibraryAppItemViewModel>() {
    override fun areItemsTheSame(
        oldItem: ILibraryAppItemViewModel,
        newItem: ILibraryAppItemViewModel,
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ILibraryAppItemViewModel,
        newItem: ILibraryAppItemViewModel,
    ): Boolean = oldItem == newItem
}
