/*
 * Inflates extension locker rows from a data-binding layout using the adapter's context. Each row
 * is wrapped in an ExtensionLockerViewHolder, which later receives an
 * IExtensionLockerItemViewModel.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ExtensionLockerItemBinding
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel

class ExtensionLockersAdapter(private val context: Context) : BaseBindingAdapter<IExtensionLockerItemViewModel, ExtensionLockerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtensionLockerViewHolder {
        // attachToRoot is false: the parent is used only for layout params, and RecyclerView
        // attaches the row.
        val itemBinding: ExtensionLockerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.extension_locker_item,
            parent,
            false
        )

        return ExtensionLockerViewHolder(itemBinding)
    }
}
