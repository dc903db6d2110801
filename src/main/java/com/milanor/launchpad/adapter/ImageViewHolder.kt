/*
 * Shows one image by passing its URL string to the row's binding.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ImageItemBinding

class ImageViewHolder(private val binding: ImageItemBinding) : BaseViewHolder<String>(binding.root) {
    override fun bind(item: String) {
        binding.url = item
        // Forces the new URL into the views now, rather than on the next frame.
        binding.executePendingBindings()
    }
}
