/*
 * Binds an extension locker view model to its row and applies the binding before the row is drawn.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ExtensionLockerItemBinding
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel

class ExtensionLockerViewHolder(private val binding: ExtensionLockerItemBinding) : BaseViewHolder<IExtensionLockerItemViewModel>(binding.root) {
    override fun bind(item: IExtensionLockerItemViewModel) {
        binding.viewModel = item
        // Evaluates the bindings now instead of on the next frame, which matters when a row is
        // recycled.
        binding.executePendingBindings()
    }
}
