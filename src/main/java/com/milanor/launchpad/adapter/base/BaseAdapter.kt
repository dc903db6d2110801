/*
 * Keeps a nullable item list and binds each holder with the item at its position. A null list
 * counts as zero items, and getItem needs the list set.
 */
package com.milanor.launchpad.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder

abstract class BaseAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {
    var items: ArrayList<T>? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items!!.get(position))
    }

    override fun getItemCount() = items?.size ?: 0

    fun getItem(position: Int): T = items!![position]
}
