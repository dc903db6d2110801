/*
 * Binds one avatar view model to the avatar image layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.AvatarImageBinding
import com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel

class UserIconViewHolder(private val binding: AvatarImageBinding) :
    BaseViewHolder<IAvatarViewModel>(binding.root) {

    override fun bind(item: IAvatarViewModel) {
        // This is assignment only, so pending bindings run on the next frame, not inside bind.
        binding.apply {
            viewModel = item
        }
    }
}
