/*
 * Holds one profile row and binds its view model to the row's generated binding.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ProfileItemBinding
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel

class ProfileViewHolder(
    private val binding: ProfileItemBinding
) : BaseViewHolder<IProfileItemViewModel>(binding.root) {

    override fun bind(viewModel: IProfileItemViewModel) {
        binding.viewModel = viewModel
        // Applies the new values immediately rather than waiting for the next frame.
        binding.executePendingBindings()
    }

}
