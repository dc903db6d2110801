/*
 * Diff rules for message rows. Two entries count as the same item only when equals() holds between
 * them. Their contents count as unchanged when their ids are equal.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IMessageItemViewModel

class MessageDiffCallback : DiffUtil.ItemCallback<IMessageItemViewModel>() {
    override fun areItemsTheSame(
        oldItem: IMessageItemViewModel,
        newItem: IMessageItemViewModel,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: IMessageItemViewModel,
        newItem: IMessageItemViewModel
    ): Boolean = oldItem.id == newItem.id

}
