/*
 * Shows one class item by handing its view model to the row's generated binding.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ClassItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel

class ClassesViewHolder(private val binding: ClassItemBinding)
    : BaseViewHolder<IClassItemViewModel>(binding.root) {
    override fun bind(item: IClassItemViewModel) {
        // The bindings run at once, not on the next frame, so a recycled row never draws the
        // previous item's values.
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
