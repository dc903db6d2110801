/*
 * Binds one nullable picture URL string to the picture_item layout and applies it at once. A null
 * item is passed to the binding unchanged.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.PictureItemBinding

class PictureHolder(private val binding: PictureItemBinding) :
    BaseViewHolder<String?>(binding.root) {
    override fun bind(item: String?) {
        binding.url = item
        binding.executePendingBindings()
    }
}
