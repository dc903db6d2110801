/*
 * Binds an IDurationItemViewModel into the duration_item binding; DurationsAdapter creates this
 * holder.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.DurationItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel

class DurationItemViewHolder(private val binding: DurationItemBinding) : BaseViewHolder<IDurationItemViewModel>(binding.root) {
    override fun bind(item: IDurationItemViewModel) {
        binding.viewModel = item
        // Flushes the binding at once so a recycled row does not briefly show the previous item's
        // values.
        binding.executePendingBindings()
    }
}
