/*
 * Specializes the grid adapter base for attendance items. It takes a context and an existing diff
 * adapter of attendance view holders.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.adapter.base.BaseGridAdapter
import com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel

class AttendancesGridAdapter(context: Context, adapter: BaseDiffAdapter<IAttendanceItemViewModel, AttendanceItemViewHolder>)
    : BaseGridAdapter<IAttendanceItemViewModel, AttendanceItemViewHolder>(context, adapter)
