/*
 * Binds one settings view model into its row layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.SettingItemBinding
import com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel

class SettingsViewHolder(private val binding: SettingItemBinding) :
    BaseViewHolder<ISettingItemViewModel>(binding.root) {

    override fun bind(item: ISettingItemViewModel) = binding.run {
        viewModel = item
        // Flushes the binding immediately so a recycled row shows the new item's values before it
        // is drawn or measured.
        executePendingBindings()
    }
}
