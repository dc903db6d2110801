/*
 * Holds one library card binding. bind sets the card view model and calls executePendingBindings,
 * so the views show the new item right away instead of on the next frame.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.LibraryCardBinding
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel

class LibraryCardViewHolder(private val binding: LibraryCardBinding) :
    BaseViewHolder<ILibraryAppCardViewModel>(binding.root) {
    override fun bind(item: ILibraryAppCardViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
