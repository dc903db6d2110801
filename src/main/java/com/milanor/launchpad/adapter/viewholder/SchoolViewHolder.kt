/*
 * Binds a school row by casting the adapter's ISchoolBaseItemViewModel to ISchoolItemViewModel and
 * handing it to the SchoolItemBinding.
 */
package com.milanor.launchpad.adapter.viewholder

import com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel
import com.milanor.authentication.ui.model.school.ISchoolItemViewModel
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.SchoolItemBinding

class SchoolViewHolder(private val schoolItemBinding: SchoolItemBinding) :
    BaseViewHolder<ISchoolBaseItemViewModel>(schoolItemBinding.root) {
    override fun bind(item: ISchoolBaseItemViewModel) {
        schoolItemBinding.viewModel = item as ISchoolItemViewModel
        // The binding is flushed immediately so a recycled row shows this school before it is
        // drawn.
        schoolItemBinding.executePendingBindings()
    }
}
