/*
 * Binds an app grid card by casting the adapter's item to IAppGridItemViewModel and setting it on
 * the AppCardBinding.
 */
package com.milanor.launchpad.adapter.viewholder

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.AppCardBinding
import com.milanor.launchpad.ui.binding.model.apps.IAppGridItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel

class AppGridViewHolder(private val binding: AppCardBinding) :
    BaseViewHolder<IBaseAppItemViewModel>(binding.root) {
    override fun bind(item: IBaseAppItemViewModel) {
        // Any other item type routed to this holder fails here with a ClassCastException.
        binding.viewModel = item as IAppGridItemViewModel
        binding.executePendingBindings()
    }
}
