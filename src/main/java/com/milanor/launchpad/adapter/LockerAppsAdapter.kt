/*
 * Creates locker app rows from a data-binding layout using the adapter's context, and wraps each
 * row in a LockerViewHolder for an ILockerAppItemViewModel.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LockerAppItemBinding
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel

class LockerAppsAdapter(private val context: Context) : BaseBindingAdapter<ILockerAppItemViewModel, LockerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockerViewHolder {
        // The parent is used only for the row's layout params; RecyclerView attaches the row, so
        // attachToRoot is false.
        val itemBinding: LockerAppItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.locker_app_item,
            parent,
            false
        )

        return LockerViewHolder(itemBinding)
    }
}
