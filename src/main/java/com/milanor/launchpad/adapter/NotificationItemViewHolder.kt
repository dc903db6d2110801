/*
 * Holds one notification row and binds its view model to the row's generated binding, flushing
 * immediately.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.NotificationItemBinding
import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel

class NotificationItemViewHolder(
    private val binding: NotificationItemBinding
) : BaseViewHolder<INotificationItemViewModel>(binding.root) {

    override fun bind(viewModel: INotificationItemViewModel) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
