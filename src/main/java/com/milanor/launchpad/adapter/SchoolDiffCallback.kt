/*
 * Compares school list items for DiffUtil. Rows match by id, and their content counts as unchanged
 * when the view models are equal.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel

class SchoolDiffCallback : DiffUtil.ItemCallback<ISchoolBaseItemViewModel>() {
    override fun areItemsTheSame(
        oldItem: ISchoolBaseItemViewModel,
        newItem: ISchoolBaseItemViewModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ISchoolBaseItemViewModel,
        newItem: ISchoolBaseItemViewModel
    ): Boolean {
        // Whether a row rebinds depends on how the view model implements equals.
        return oldItem == newItem
    }

}
