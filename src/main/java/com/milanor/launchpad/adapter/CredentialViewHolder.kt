/*
 * Binds a credential view model to its row and flushes the binding at once.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.CredentialItemBinding
import com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel

class CredentialViewHolder(private val binding: CredentialItemBinding)
    : BaseViewHolder<ICredentialItemViewModel>(binding.root) {
    override fun bind(item: ICredentialItemViewModel) {
        // This runs on each rebind of a recycled row and replaces the view model of the earlier
        // item.
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
