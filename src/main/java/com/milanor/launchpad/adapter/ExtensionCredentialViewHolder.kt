/*
 * Binds an extension credential view model to its row and forces the bindings to run immediately.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ExtensionCredentialItemBinding
import com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel

class ExtensionCredentialViewHolder(private val binding: ExtensionCredentialItemBinding)
    : BaseViewHolder<IExtensionCredentialItemViewModel>(binding.root) {
    override fun bind(item: IExtensionCredentialItemViewModel) {
        binding.viewModel = item
        // Without this call, a rebound row could draw one frame with the prior item's data.
        binding.executePendingBindings()
    }
}
