/*
 * Holds the grid RecyclerView row and its inner adapter; binding a list submits it to that
 * adapter, which diffs and shows it.
 */
package com.milanor.launchpad.adapter.base

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder

class GridItemViewHolder<T, VH : BaseViewHolder<T>>(
    itemView: RecyclerView,
    val adapter: ListAdapter<T, VH>
) : BaseViewHolder<List<T>>(itemView) {
    override fun bind(items: List<T>) {
        adapter.submitList(items)
    }
}
