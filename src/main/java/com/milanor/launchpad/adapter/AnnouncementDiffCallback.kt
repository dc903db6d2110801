/*
 * Tells DiffUtil how to match announcement view models: by id for identity and by equality for
 * content.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementItemViewModel

class AnnouncementDiffCallback : DiffUtil.ItemCallback<IAnnouncementItemViewModel>() {

    override fun areItemsTheSame(oldItem: IAnnouncementItemViewModel, newItem: IAnnouncementItemViewModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: IAnnouncementItemViewModel, newItem: IAnnouncementItemViewModel): Boolean {
        // Runs only when the ids match. Without an equals override, each new instance counts as
        // changed and is rebound.
        return oldItem == newItem
    }

}
