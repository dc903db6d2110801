/*
 * Holds one locker app row and shows its view model through the row's generated data binding.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.LockerAppItemBinding
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel

class LockerViewHolder(private val binding: LockerAppItemBinding) : BaseViewHolder<ILockerAppItemViewModel>(binding.root) {
    override fun bind(item: ILockerAppItemViewModel) {
        binding.viewModel = item
        // Flushes the new view model into the views now, so a reused row never draws its previous
        // item.
        binding.executePendingBindings()
    }
}
