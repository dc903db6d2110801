/*
 * Compares file view models for DiffUtil: the same id means the same file, and equals decides
 * whether its row needs rebinding.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel

class FileDiffCallback : DiffUtil.ItemCallback<IFileItemViewModel>() {
    override fun areContentsTheSame(oldItem: IFileItemViewModel, newItem: IFileItemViewModel): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: IFileItemViewModel, newItem: IFileItemViewModel): Boolean = oldItem.id == newItem.id
}
