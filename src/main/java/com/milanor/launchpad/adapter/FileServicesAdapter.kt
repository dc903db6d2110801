/*
 * Creates file service rows through data binding with the adapter's context, and wraps each row in
 * a ServiceViewHolder.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.FileServiceItemBinding
import com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel

class FileServicesAdapter(private val context: Context) : BaseBindingAdapter<IFileServiceItemViewModel, ServiceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        // The parent supplies only layout params; attachToRoot stays false because RecyclerView
        // adds the row.
        val itemBinding: FileServiceItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.file_service_item,
            parent,
            false
        )
        return ServiceViewHolder(itemBinding)
    }
}
