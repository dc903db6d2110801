/*
 * Binds one announcement view model to an inflated announcement item layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.AnnouncementItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementItemViewModel

class AnnouncementsViewHolder(val binding: AnnouncementItemBinding)
    : BaseViewHolder<IAnnouncementItemViewModel>(binding.root) {

    override fun bind(item: IAnnouncementItemViewModel) {
        binding.viewModel = item
        // Applies the bindings immediately, so a reused row shows the new announcement before it
        // is measured.
        binding.executePendingBindings()
    }
}
