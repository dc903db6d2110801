/*
 * Holds one notification card and binds its view model to the card's generated binding.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.NotificationCardBinding
import com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel

class NotificationCardViewHolder(
    private val binding: NotificationCardBinding
) : BaseViewHolder<INotificationCardViewModel>(binding.root) {

    override fun bind(viewModel: INotificationCardViewModel) {
        binding.viewModel = viewModel
        // Applies the binding now so a recycled card is not drawn with stale data.
        binding.executePendingBindings()
    }

}
