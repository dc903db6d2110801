/*
 * Binds an icon view model into the icon_item binding and evaluates it at once; IconsAdapter
 * creates this holder.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.IconItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IIconViewModel

class IconViewHolder(private val binding: IconItemBinding) : BaseViewHolder<IIconViewModel>(binding.root) {
    override fun bind(item: IIconViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
