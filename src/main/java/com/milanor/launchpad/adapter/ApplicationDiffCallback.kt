/*
 * Tells DiffUtil how to match application view models: by id for identity and by equality for
 * content.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel

class ApplicationDiffCallback : DiffUtil.ItemCallback<IApplicationItemViewModel>() {

    override fun areItemsTheSame(oldItem: IApplicationItemViewModel, newItem: IApplicationItemViewModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: IApplicationItemViewModel, newItem: IApplicationItemViewModel): Boolean {
        // Runs only after the ids match. Without an equals override, each new instance counts as
        // changed and its row is rebound.
        return oldItem == newItem
    }

}
