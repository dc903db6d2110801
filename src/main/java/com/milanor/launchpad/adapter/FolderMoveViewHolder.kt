/*
 * Binds a folder move view model into its row; the nested sub-app grid set up by FolderMoveAdapter
 * is left untouched here.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.FolderMoveItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IFolderMoveItemViewModel

class FolderMoveViewHolder(private val binding: FolderMoveItemBinding) : BaseViewHolder<IFolderMoveItemViewModel>(binding.root) {
    override fun bind(item: IFolderMoveItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
