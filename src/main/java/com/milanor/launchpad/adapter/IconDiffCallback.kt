/*
 * Diffs icon view models by id for identity and by name plus url for content.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.apps.IIconViewModel

class IconDiffCallback : DiffUtil.ItemCallback<IIconViewModel>() {
    /**
     * Other fields are ignored, so a change elsewhere alone does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: IIconViewModel, newItem: IIconViewModel): Boolean {
        return oldItem.name == newItem.name && oldItem.url == newItem.url
    }

    override fun areItemsTheSame(oldItem: IIconViewModel, newItem: IIconViewModel): Boolean = oldItem.id == newItem.id
}
