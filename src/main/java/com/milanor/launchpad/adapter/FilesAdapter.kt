/*
 * Presents file items in a RecyclerView that supports FastScrollRecyclerView's sectioned
 * scrolling. BaseDiffAdapter diffs submitted lists through FileDiffCallback, onCreateViewHolder
 * inflates drive_file into a FileViewHolder, and the section lookup reads from the same current
 * list the rows show.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DriveFileBinding
import com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

class FilesAdapter(private val context: Context) : BaseDiffAdapter<IFileItemViewModel, FileViewHolder>(FileDiffCallback()),
    FastScrollRecyclerView.SectionedAdapter {
    /**
     * The fast-scroll popup shows the item's section. getItem requires position to be within the
     * current list.
     */
    override fun getSectionName(position: Int): String = getItem(position).section

    /**
     * Every view type gets the same drive_file row, inflated with the context field instead of
     * parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return DataBindingUtil.inflate<DriveFileBinding>(LayoutInflater.from(context), R.layout.drive_file, parent, false).let {
            FileViewHolder(it)
        }
    }
}
