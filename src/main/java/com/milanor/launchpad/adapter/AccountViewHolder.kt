/*
 * Shows one account view model in an inflated account item layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.AccountItemBinding
import com.milanor.launchpad.ui.binding.model.IAccountItemViewModel

class AccountViewHolder(val binding: AccountItemBinding) : BaseViewHolder<IAccountItemViewModel>(binding.root) {
    override fun bind(item: IAccountItemViewModel) {
        binding.viewModel = item
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item's values.
        binding.executePendingBindings()
    }
}
