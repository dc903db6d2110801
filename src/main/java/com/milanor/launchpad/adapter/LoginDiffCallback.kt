/*
 * Diff rules for login rows. Two entries count as the same item only when equals() holds between
 * them. Their contents count as unchanged when their ids match.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel

class LoginDiffCallback : DiffUtil.ItemCallback<ILoginItemViewModel>() {
    override fun areItemsTheSame(
        oldItem: ILoginItemViewModel,
        newItem: ILoginItemViewModel,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ILoginItemViewModel,
        newItem: ILoginItemViewModel,
    ): Boolean = oldItem.id == newItem.id

}
