/*
 * Binds a login item using the normal login layout, one of the two holder kinds
 * PrimaryLoginAdapter creates.
 */
package com.milanor.launchpad.adapter

import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.launchpad.adapter.base.LoginViewHolder
import com.milanor.launchpad.databinding.NormalLoginItemBinding

class NormalLoginViewHolder(private val binding: NormalLoginItemBinding) :
    LoginViewHolder(binding.root) {

    override fun bind(item: ILoginItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
