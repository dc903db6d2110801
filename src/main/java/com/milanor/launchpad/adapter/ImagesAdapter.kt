/*
 * Creates image rows for a list of URL strings. Each row is wrapped in an ImageViewHolder, and
 * ClassesAdapter uses this adapter as each class row's nested list.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ImageItemBinding

class ImagesAdapter(private val context: Context) : BaseBindingAdapter<String, ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // attachToRoot is false because RecyclerView attaches the image row itself.
        val itemBinding: ImageItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.image_item,
            parent,
            false
        )
        return ImageViewHolder(itemBinding)
    }
}
