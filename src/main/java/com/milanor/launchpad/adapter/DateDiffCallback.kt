/*
 * Tells DiffUtil how to match date view models: by id for identity and by equality for content.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel

class DateDiffCallback : DiffUtil.ItemCallback<IDateItemViewModel>() {

    override fun areItemsTheSame(oldItem: IDateItemViewModel, newItem: IDateItemViewModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: IDateItemViewModel, newItem: IDateItemViewModel): Boolean {
        // Runs only after the ids match. Without an equals override, each new instance is treated
        // as changed.
        return oldItem == newItem
    }

}
