/*
 * Binds one attendance view model to an inflated attendance item layout.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.AttendanceItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel

class AttendanceItemViewHolder(val binding: AttendanceItemBinding)
    : BaseViewHolder<IAttendanceItemViewModel>(binding.root) {

    override fun bind(item: IAttendanceItemViewModel) {
        binding.viewModel = item
        // Applies the bindings at once, so a recycled row does not flash the previous attendance.
        binding.executePendingBindings()
    }

}
