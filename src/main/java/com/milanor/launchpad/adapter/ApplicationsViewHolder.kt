/*
 * Binds one application view model to an inflated application item layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ApplicationItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel

class ApplicationsViewHolder(val binding: ApplicationItemBinding) : BaseViewHolder<IApplicationItemViewModel>(binding.root) {
    override fun bind(item: IApplicationItemViewModel) {
        binding.viewModel = item
        // Applies the bindings immediately, so a reused row never shows stale application data.
        binding.executePendingBindings()
    }
}
