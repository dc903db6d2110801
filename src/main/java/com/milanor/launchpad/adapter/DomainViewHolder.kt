/*
 * Holds one DomainItemBinding and pushes an item view model into it when bound.
 */
package com.milanor.launchpad.adapter

import com.milanor.authentication.ui.model.IDomainItemViewModel
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.DomainItemBinding

class DomainViewHolder(private val binding: DomainItemBinding) : BaseViewHolder<IDomainItemViewModel>(binding.root) {
    override fun bind(item: IDomainItemViewModel) {
        binding.viewModel = item
        // Runs the binding now rather than on the next frame, so the row shows the new item before
        // it is measured.
        binding.executePendingBindings()
    }
}
