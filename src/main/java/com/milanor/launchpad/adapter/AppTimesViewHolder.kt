/*
 * Binds one application time view model to an inflated application time item layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ApplicationTimeItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel

class AppTimesViewHolder(val binding: ApplicationTimeItemBinding) : BaseViewHolder<IApplicationTimeItemViewModel>(binding.root) {
    override fun bind(item: IApplicationTimeItemViewModel) {
        binding.viewModel = item
        // Applies the bindings immediately, so a recycled row does not briefly show the previous
        // item's values.
        binding.executePendingBindings()
    }
}
