package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel

/**
 * Contents compare whole items with ==, items only their id. Items with equal ids but different
 * contents are the same item with changed contents.
 */
class ThreadDiffCallback : DiffUtil.ItemCallback<IThreadItemViewModel>() {
    override fun areContentsTheSame(
        oldItem: IThreadItemViewModel,
        newItem: IThreadItemViewModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: IThreadItemViewModel,
        newItem: IThreadItemViewModel
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
