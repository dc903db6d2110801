/*
 * Holds one student row binding. bind sets the student view model and runs executePendingBindings,
 * so the views reflect it before the row is drawn.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.StudentItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel

class StudentsViewHolder(private val binding: StudentItemBinding) :
    BaseViewHolder<IStudentItemViewModel>(binding.root) {
    override fun bind(item: IStudentItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
