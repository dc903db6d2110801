/*
 * Tells DiffUtil how to match attendance view models: by id for identity and by equality for
 * content.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel

class AttendanceDiffCallback : DiffUtil.ItemCallback<IAttendanceItemViewModel>() {

    override fun areItemsTheSame(oldItem: IAttendanceItemViewModel, newItem: IAttendanceItemViewModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: IAttendanceItemViewModel, newItem: IAttendanceItemViewModel): Boolean {
        // Runs only when the ids are equal. Without an equals override, each fresh instance counts
        // as changed and is rebound.
        return oldItem == newItem
    }

}
