/*
 * Binds one auto-launch view model to its row and runs the pending bindings immediately, so the
 * row shows the new item's values before it is drawn.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.AutolaunchItemBinding
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel

class AutoLaunchViewHolder(private val binding: AutolaunchItemBinding) :
    BaseViewHolder<IAutoLaunchItemViewModel>(binding.root) {
    override fun bind(item: IAutoLaunchItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
