package com.milanor.launchpad.adapter.base

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder

/**
 * Used to automatically bind data
 */
abstract class BaseBindingAdapter<T, VH : BaseViewHolder<T>> : BaseAdapter<T, VH>(), IBindingAdapter {

    /**
     * Copies the list into a new ArrayList and redraws every row with no diffing, so later edits
     * to the caller's list don't show.
     */
    override fun setItems(items: List<*>) {
        this.items = ArrayList(items as List<T>)
        notifyDataSetChanged()
    }
}
