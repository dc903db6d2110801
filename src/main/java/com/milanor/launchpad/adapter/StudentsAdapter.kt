/*
 * Adapter for student rows. Each row inflates student_item with the context passed at construction
 * and is wrapped in a StudentsViewHolder. The binding gets no lifecycle owner, so any LiveData in
 * the layout is not observed.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.StudentItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel

class StudentsAdapter(private val context: Context) :
    BaseBindingAdapter<IStudentItemViewModel, StudentsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentsViewHolder {
        val binding: StudentItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.student_item,
            parent,
            false
        )
        return StudentsViewHolder(binding)
    }
}
