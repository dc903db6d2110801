/*
 * Binds a login item using the primary login layout, for every login type other than NORMAL.
 */
package com.milanor.launchpad.adapter

import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.launchpad.adapter.base.LoginViewHolder
import com.milanor.launchpad.databinding.PrimaryLoginItemBinding

class PrimaryLoginViewHolder(private val binding: PrimaryLoginItemBinding) : LoginViewHolder(binding.root) {

    override fun bind(item: ILoginItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }

}
