/*
 * Backs setItems with ListAdapter: each submitted list is diffed off the main thread with the
 * given callback, and each holder is bound with the item at its position.
 */
package com.milanor.launchpad.adapter.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder

abstract class BaseDiffAdapter<T, VH : BaseViewHolder<T>>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(callback), IBindingAdapter {
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun setItems(items: List<*>) {
        submitList(items as List<T>)
    }
}
