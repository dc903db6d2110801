/*
 * Holds one message row binding. bind sets the message view model and applies it at once with
 * executePendingBindings, before the row is drawn.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.MessageItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IMessageItemViewModel

class MessagesViewHolder(private val binding: MessageItemBinding) :
    BaseViewHolder<IMessageItemViewModel>(binding.root) {
    override fun bind(item: IMessageItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
