/*
 * Binds one login item view model to its row; executePendingBindings applies the values at once,
 * so a recycled row does not briefly show the previous item.
 */
package com.milanor.launchpad.adapter

import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.launchpad.adapter.base.LoginViewHolder
import com.milanor.launchpad.databinding.AlternativeLoginItemBinding

class AlternativeLoginViewHolder(private val binding: AlternativeLoginItemBinding) :
    LoginViewHolder(binding.root) {
    override fun bind(item: ILoginItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
