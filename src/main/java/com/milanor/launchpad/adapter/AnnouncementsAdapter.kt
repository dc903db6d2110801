/*
 * Creates announcement rows for a diff-based adapter. The callback passed to the base class
 * compares items by id and then by equality. Each view holder wraps an inflated announcement item
 * binding.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AnnouncementItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementItemViewModel

class AnnouncementsAdapter(val context: Context)
    : BaseDiffAdapter<IAnnouncementItemViewModel, AnnouncementsViewHolder>(AnnouncementDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementsViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params for the root view.
        val binding = DataBindingUtil.inflate<AnnouncementItemBinding>(
            LayoutInflater.from(context),
            R.layout.announcement_item, parent, false
        )

        return AnnouncementsViewHolder(binding)
    }
}
