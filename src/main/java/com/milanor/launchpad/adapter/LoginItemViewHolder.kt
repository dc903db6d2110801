/*
 * Holds one login row binding. bind sets the login view model and runs executePendingBindings, so
 * the row is up to date before it is drawn.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.LoginItemBinding
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel

class LoginItemViewHolder(private val binding: LoginItemBinding) :
    BaseViewHolder<ILoginItemViewModel>(binding.root) {
    override fun bind(item: ILoginItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
