/*
 * Binds an app list row by casting the adapter's item to IAppListItemViewModel and setting it on
 * the AppListItemBinding.
 */
package com.milanor.launchpad.adapter.viewholder

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.AppListItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IAppListItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel

class AppListViewHolder(private val binding: AppListItemBinding) : BaseViewHolder<IBaseAppItemViewModel>(binding.root) {

    override fun bind(item: IBaseAppItemViewModel) {
        // The binding is flushed right away so a recycled row shows this app, not the previous
        // one.
        binding.viewModel = item as IAppListItemViewModel
        binding.executePendingBindings()
    }

}
