/*
 * Builds duration rows for a diffing list. BaseDiffAdapter receives a DurationDiffCallback to
 * compare submitted lists, and this class only inflates duration_item and wraps each binding in a
 * DurationItemViewHolder.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DurationItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel

class DurationsAdapter(private val context: Context) :
    BaseDiffAdapter<IDurationItemViewModel, DurationItemViewHolder>(DurationDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DurationItemViewHolder {
        // Uses the constructor Context for inflation; parent only supplies layout params and is
        // not attached to.
        return DataBindingUtil.inflate<DurationItemBinding>(LayoutInflater.from(context), R.layout.duration_item, parent, false).let {
            DurationItemViewHolder(it)
        }
    }
}
