/*
 * Binds one two-factor option view model to its row.
 */
package com.milanor.launchpad.adapter

import com.milanor.authentication.ui.model.ITwoFactorItemViewModel
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.TwoFactorItemBinding

class TwoFactorViewHolder(private val binding: TwoFactorItemBinding) :
    BaseViewHolder<ITwoFactorItemViewModel>(
        binding.root
    ) {

    override fun bind(item: ITwoFactorItemViewModel) {
        // Without executePendingBindings, the view updates on the next frame rather than during
        // this bind call.
        binding.viewModel = item
    }
}
