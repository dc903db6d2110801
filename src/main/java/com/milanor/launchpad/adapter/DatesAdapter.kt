/*
 * Creates date rows for a diff-based adapter. The callback passed to the base class matches items
 * by id and compares them by equality. Each holder wraps an inflated date item binding.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DateItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel

class DatesAdapter(val context: Context)
    : BaseDiffAdapter<IDateItemViewModel, DateItemViewHolder>(DateDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateItemViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent only
        // provides layout params.
        val binding = DataBindingUtil.inflate<DateItemBinding>(
            LayoutInflater.from(context),
            R.layout.date_item, parent, false
        )

        return DateItemViewHolder(binding)
    }
}
