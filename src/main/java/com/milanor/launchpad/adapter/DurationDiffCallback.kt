/*
 * Tells DiffUtil how to compare duration item view models: identity by id, content by equals.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel

class DurationDiffCallback : DiffUtil.ItemCallback<IDurationItemViewModel>() {
    /**
     * If the view model's equals is reference equality, any new instance counts as changed and its
     * row is rebound.
     */
    override fun areContentsTheSame(oldItem: IDurationItemViewModel, newItem: IDurationItemViewModel): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: IDurationItemViewModel, newItem: IDurationItemViewModel): Boolean = oldItem.id == newItem.id
}
