/*
 * Holds one navigation row and binds its view model to the generated binding for that row.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.NavigationItemBinding
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel

class NavigationViewHolder(
    private val binding: NavigationItemBinding
) : BaseViewHolder<INavigationItemViewModel>(binding.root) {

    override fun bind(viewModel: INavigationItemViewModel) {
        binding.viewModel = viewModel
        // Forces the bound values onto the views right away, before the row is laid out.
        binding.executePendingBindings()
    }

}
