/*
 * Creates application rows for a diff-based adapter. The callback given to the base class matches
 * items by id and compares them by equality. Each holder wraps an inflated application item
 * binding.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ApplicationItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel

class ApplicationsAdapter(val context: Context)
    : BaseDiffAdapter<IApplicationItemViewModel, ApplicationsViewHolder>(ApplicationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationsViewHolder {
        // attachToParent must stay false: RecyclerView attaches the view itself, and the parent
        // only supplies the layout params.
        val binding = DataBindingUtil.inflate<ApplicationItemBinding>(LayoutInflater.from(context),
            R.layout.application_item, parent, false)

        return ApplicationsViewHolder(binding)
    }
}
