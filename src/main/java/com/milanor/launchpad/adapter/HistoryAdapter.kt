/*
 * Creates history rows whose bindings take the hosting fragment as lifecycle owner. Each row is
 * wrapped in a HistoryItemViewHolder, which binds an IHistoryItemViewModel to it.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.HistoryItemBinding
import com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel

class HistoryAdapter(private val fragment: Fragment)
    : BaseBindingAdapter<IHistoryItemViewModel, HistoryItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        val itemBinding: HistoryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            R.layout.history_item,
            parent,
            false
        )

        // This lets LiveData in the history layout keep the row current while the fragment is
        // active.
        itemBinding.lifecycleOwner = fragment

        return HistoryItemViewHolder(itemBinding)
    }
}
