/*
 * Binds a folder list row by casting the item to IFolderItemViewModel. It shares that view model
 * type with FolderGridViewHolder but uses a different layout binding.
 */
package com.milanor.launchpad.adapter.viewholder

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.FolderListItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel

class FolderListViewHolder(private val binding: FolderListItemBinding) : BaseViewHolder<IBaseAppItemViewModel>(binding.root) {

    override fun bind(item: IBaseAppItemViewModel) {
        binding.viewModel = item as IFolderItemViewModel
        // The binding is flushed now, not on the next frame, so the row is current before it is
        // drawn.
        binding.executePendingBindings()
    }
}
