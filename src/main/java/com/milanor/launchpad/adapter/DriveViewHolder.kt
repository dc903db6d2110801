/*
 * Binds a drive view model to a drive card and applies it at once, before the row is drawn.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.DriveCardBinding
import com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel

class DriveViewHolder(private val binding: DriveCardBinding)
    : BaseViewHolder<IDriveItemViewModel>(binding.root) {
    override fun bind(item: IDriveItemViewModel) {
        // Recycled cards are rebound here, so the old view model is replaced on every call.
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
