/*
 * Binds one class selection view model to an inflated class selection item layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ClassSelectionItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IClassSelectionItemViewModel

class ClassSelectionViewHolder(val binding: ClassSelectionItemBinding) : BaseViewHolder<IClassSelectionItemViewModel>(binding.root) {
    override fun bind(item: IClassSelectionItemViewModel) {
        binding.viewModel = item
        // Applies the bindings immediately, so a recycled row shows the new class before it is
        // measured.
        binding.executePendingBindings()
    }
}
