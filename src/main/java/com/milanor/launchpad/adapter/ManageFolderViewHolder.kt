/*
 * Holds one manage-folder row and pushes its view model into the row's generated binding.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ManageFolderItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel

class ManageFolderViewHolder(
    private val binding: ManageFolderItemBinding
) : BaseViewHolder<IManageFolderItemViewModel>(binding.root) {

    override fun bind(viewModel: IManageFolderItemViewModel) {
        binding.viewModel = viewModel
        // Applies the binding immediately instead of on the next frame, so the recycled row shows
        // the new folder.
        binding.executePendingBindings()
    }

}
