/*
 * Creates the rows of an application times list: each view holder wraps an application time item
 * layout inflated through data binding with the adapter's context.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ApplicationTimeItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel

class ApplicationTimesAdapter(val context: Context)
    : BaseBindingAdapter<IApplicationTimeItemViewModel, AppTimesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppTimesViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; passing the parent
        // still resolves the root's layout params.
        val binding = DataBindingUtil.inflate<ApplicationTimeItemBinding>(LayoutInflater.from(context),
            R.layout.application_time_item, parent, false)
        return AppTimesViewHolder(binding)
    }
}
