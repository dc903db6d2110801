/*
 * Feeds paged data to a PagingDataAdapter, ties each submission to the given lifecycle, and binds
 * each holder with its loaded item.
 */
package com.milanor.launchpad.adapter.base

import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder

abstract class BasePagedAdapter<T : Any, VH : BaseViewHolder<T>>(
    protected val lifecycle: Lifecycle,
    callback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(callback), IBindingPageAdapter<T> {
    override fun submitPagingData(items: PagingData<T>) {
        submitData(lifecycle, items)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that isn't loaded yet; such rows are not bound
        // and keep whatever they showed before.
        if (item != null) {
            holder.bind(item)
        }
    }
}
