/*
 * Holds a MenuItemBinding and, on bind, assigns the AppActionType menu item view model and
 * evaluates the bindings immediately so the row shows it at once.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.MenuItemBinding
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel

class GroupedMenuItemViewHolder(private val binding: MenuItemBinding) : BaseViewHolder<IMenuItemViewModel<AppActionType>>(binding.root) {
    override fun bind(item: IMenuItemViewModel<AppActionType>) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
