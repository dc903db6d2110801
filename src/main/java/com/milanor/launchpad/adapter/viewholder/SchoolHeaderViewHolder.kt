/*
 * Binds a school header row by casting the adapter's ISchoolBaseItemViewModel to
 * ISchoolHeaderItemViewModel and handing it to the SchoolItemHeaderBinding.
 */
package com.milanor.launchpad.adapter.viewholder

import com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel
import com.milanor.authentication.ui.model.school.ISchoolHeaderItemViewModel
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.SchoolItemHeaderBinding

class SchoolHeaderViewHolder(private val schoolItemBinding: SchoolItemHeaderBinding) :
    BaseViewHolder<ISchoolBaseItemViewModel>(schoolItemBinding.root) {
    override fun bind(item: ISchoolBaseItemViewModel) {
        // The adapter must route only header items here; any other subtype throws a
        // ClassCastException.
        schoolItemBinding.viewModel = item as ISchoolHeaderItemViewModel
        schoolItemBinding.executePendingBindings()
    }
}
