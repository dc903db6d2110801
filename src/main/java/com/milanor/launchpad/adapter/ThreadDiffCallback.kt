package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel

/**
 * a compares whole items with ==, b only their id. Items with equal ids but different contents
 * pass b and fail a.
 */
class ThreadDiffCallback : DiffUtil.ItemCallback<IThreadItemViewModel>() {
    override fun a(
        oldItem: IThreadItemViewModel,
        newItem: IThreadItemViewModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun b(
        oldItem: IThreadItemViewModel,
        newItem: IThreadItemViewModel
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
