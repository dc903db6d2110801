package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ImageItemBinding

class ImageViewHolder(private val noteItemBinding: ImageItemBinding) : BaseViewHolder<String>(noteItemBinding.root) {
    /**
     * The item is the image URL itself, bound at once.
     */
    override fun bind(s: String) {
        noteItemBinding.url = s
        noteItemBinding.executePendingBindings()
    }
}
