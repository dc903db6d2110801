/*
 * Holds the drive_file binding for one file row and sets its view model on bind.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.DriveFileBinding
import com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel

class FileViewHolder(private val binding: DriveFileBinding) : BaseViewHolder<IFileItemViewModel>(binding.root) {
    override fun bind(item: IFileItemViewModel) {
        binding.viewModel = item
        // Evaluates the new bindings immediately so the recycled row shows this file, not the
        // previous one.
        binding.executePendingBindings()
    }
}
