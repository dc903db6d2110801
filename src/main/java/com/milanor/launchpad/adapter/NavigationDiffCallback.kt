/*
 * Compares navigation items for DiffUtil: the same entry when ids match, and unchanged when the
 * view models are equal.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel

class NavigationDiffCallback : DiffUtil.ItemCallback<INavigationItemViewModel>() {
    override fun areItemsTheSame(
        oldItem: INavigationItemViewModel,
        newItem: INavigationItemViewModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: INavigationItemViewModel,
        newItem: INavigationItemViewModel
    ): Boolean {
        // Relies on the view model's equals; with identity equals, only the very same instance
        // counts as unchanged.
        return oldItem == newItem
    }

}
