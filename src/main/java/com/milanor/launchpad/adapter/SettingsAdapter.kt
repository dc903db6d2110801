/*
 * Creates settings rows by inflating the setting item layout with data binding. Every other
 * adapter method is inherited from BaseBindingAdapter.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.SettingItemBinding
import com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel

class SettingsAdapter(private val context: Context) :
    BaseBindingAdapter<ISettingItemViewModel, SettingsViewHolder>() {
    /**
     * The context only supplies the inflater. There is one row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        // attachToRoot is false since RecyclerView attaches each row itself. The parent only
        // supplies layout params.
        val binding = DataBindingUtil.inflate<SettingItemBinding>(
            LayoutInflater.from(context),
            R.layout.setting_item,
            parent,
            false
        )
        return SettingsViewHolder(binding)
    }
}
