/*
 * Binds an extended date view model into the date_extended_item binding; ExtendedDatesAdapter
 * creates this holder.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.DateExtendedItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel

class ExtendedDateItemViewHolder(private val binding: DateExtendedItemBinding) :
    BaseViewHolder<IExtendedDateItemViewModel>(binding.root) {
    override fun bind(item: IExtendedDateItemViewModel) {
        binding.viewModel = item
        // Without this flush the new values would only appear on the next frame.
        binding.executePendingBindings()
    }
}
