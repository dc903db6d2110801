/*
 * Supplies rows for extended date items. BaseDiffAdapter diffs submitted lists with
 * ExtendedDateDiffCallback, and this subclass only inflates date_extended_item and wraps it in an
 * ExtendedDateItemViewHolder.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DateExtendedItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel

class ExtendedDatesAdapter(private val context: Context) :
    BaseDiffAdapter<IExtendedDateItemViewModel, ExtendedDateItemViewHolder>(ExtendedDateDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtendedDateItemViewHolder {
        // viewType is ignored, so every row uses the same layout; attachToParent stays false
        // because RecyclerView adds the view itself.
        return DataBindingUtil.inflate<DateExtendedItemBinding>(LayoutInflater.from(context), R.layout.date_extended_item, parent, false).let {
            ExtendedDateItemViewHolder(it)
        }
    }
}
