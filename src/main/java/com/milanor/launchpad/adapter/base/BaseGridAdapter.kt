/*
 * Wraps an inner diffing adapter in a one-row outer adapter whose only row is a seven-column grid
 * RecyclerView with dividers. setItems stores the list and redraws row 0, and binding that row
 * submits the stored list to the inner adapter, which diffs it.
 */
package com.milanor.launchpad.adapter.base

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.android.R

open class BaseGridAdapter<T, VH : BaseViewHolder<T>>(
    protected val context: Context,
    protected val adapter: BaseDiffAdapter<T, VH>
) : RecyclerView.Adapter<GridItemViewHolder<T, VH>>(), IBindingAdapter {
    private var items: List<T>? = null

    override fun setItems(items: List<*>) {
        this.items = items as List<T>
        // Position 0 is the only row, so refreshing it runs onBindViewHolder again to push the new
        // list.
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: GridItemViewHolder<T, VH>, position: Int) {
        holder.adapter.submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridItemViewHolder<T, VH> {
        val recyclerView = RecyclerView(context, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Seven columns: for example, 15 items fill two full rows and put one item on a third.
            layoutManager = GridLayoutManager(context, 7)

            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.divider)!!)
                })
            adapter = this@BaseGridAdapter.adapter
        }
        return GridItemViewHolder<T, VH>(recyclerView, adapter)
    }

    override fun getItemCount() = 1
}
