/*
 * Holds one file service row and binds its view model into the row's data-binding layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.FileServiceItemBinding
import com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel

class ServiceViewHolder(private val binding: FileServiceItemBinding) :
    BaseViewHolder<IFileServiceItemViewModel>(binding.root) {

    override fun bind(item: IFileServiceItemViewModel) = binding.run {
        viewModel = item
        // Applies the binding now rather than on the next frame, so the recycled row shows the new
        // values before it is measured.
        executePendingBindings()
    }
}
