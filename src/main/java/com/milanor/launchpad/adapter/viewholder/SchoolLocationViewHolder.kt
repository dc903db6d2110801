/*
 * Binds a school location row by casting the adapter's ISchoolBaseItemViewModel to
 * ISchoolLocationItemViewModel and handing it to the SchoolItemLocationBinding.
 */
package com.milanor.launchpad.adapter.viewholder

import com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel
import com.milanor.authentication.ui.model.school.ISchoolLocationItemViewModel
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.SchoolItemLocationBinding

class SchoolLocationViewHolder(private val schoolItemBinding: SchoolItemLocationBinding) :
    BaseViewHolder<ISchoolBaseItemViewModel>(schoolItemBinding.root) {
    override fun bind(item: ISchoolBaseItemViewModel) {
        // The adapter must route only location items here; any other subtype throws a
        // ClassCastException.
        schoolItemBinding.viewModel = item as ISchoolLocationItemViewModel
        schoolItemBinding.executePendingBindings()
    }
}
