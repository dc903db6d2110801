/*
 * Creates drive card rows for a RecyclerView from a data-binding layout. Each row is wrapped in a
 * DriveViewHolder, which later binds an IDriveItemViewModel to it.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DriveCardBinding
import com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel

class DrivesAdapter(private val context: Context) : BaseBindingAdapter<IDriveItemViewModel, DriveViewHolder>() {
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): DriveViewHolder {
        // attachToRoot is false because RecyclerView attaches the card itself; the parent only
        // sets its layout params.
        val itemBinding: DriveCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.drive_card,
            parent,
            false
        )
        return DriveViewHolder(itemBinding)
    }
}
