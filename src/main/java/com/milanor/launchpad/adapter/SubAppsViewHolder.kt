/*
 * Holds one sub-app card binding; bind sets its view model and runs pending bindings at once, so a
 * reused row shows the new item immediately.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.SubAppCardBinding
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel

class SubAppsViewHolder(private val binding: SubAppCardBinding) : BaseViewHolder<ISubAppViewModel>(binding.root) {
    override fun bind(item: ISubAppViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
