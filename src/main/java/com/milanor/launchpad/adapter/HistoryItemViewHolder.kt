/*
 * Binds a history view model to its row and flushes the binding at once.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.HistoryItemBinding
import com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel

class HistoryItemViewHolder(private val binding: HistoryItemBinding)
    : BaseViewHolder<IHistoryItemViewModel>(binding.root) {
    override fun bind(item: IHistoryItemViewModel) {
        binding.viewModel = item
        // On a recycled row this replaces the previous item's values before the row is drawn.
        binding.executePendingBindings()
    }
}
