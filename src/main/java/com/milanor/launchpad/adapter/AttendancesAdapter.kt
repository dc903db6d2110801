/*
 * Creates attendance rows for a diff-based adapter. The callback handed to the base class matches
 * items by id and compares them by equality. Each holder wraps an attendance item binding inflated
 * with the adapter's context.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AttendanceItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel

class AttendancesAdapter(val context: Context)
    : BaseDiffAdapter<IAttendanceItemViewModel, AttendanceItemViewHolder>(AttendanceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row; the parent is passed only
        // to resolve layout params.
        val binding = DataBindingUtil.inflate<AttendanceItemBinding>(
            LayoutInflater.from(context),
            R.layout.attendance_item, parent, false
        )

        return AttendanceItemViewHolder(binding)
    }
}
