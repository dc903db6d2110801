/*
 * Binds one date view model to an inflated date item layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.DateItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel

class DateItemViewHolder(val binding: DateItemBinding)
    : BaseViewHolder<IDateItemViewModel>(binding.root) {

    override fun bind(item: IDateItemViewModel) {
        binding.viewModel = item
        // Applies the bindings immediately, so a reused row never shows the previous date.
        binding.executePendingBindings()
    }

}
