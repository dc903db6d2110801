/*
 * Compares profile items for DiffUtil. Equal ids mean the same entry, and equal view models mean
 * nothing to redraw.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel

class ProfileDiffCallback : DiffUtil.ItemCallback<IProfileItemViewModel>() {
    override fun areItemsTheSame(
        oldItem: IProfileItemViewModel,
        newItem: IProfileItemViewModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: IProfileItemViewModel,
        newItem: IProfileItemViewModel
    ): Boolean {
        // Only reached for items whose ids already match.
        return oldItem == newItem
    }

}
