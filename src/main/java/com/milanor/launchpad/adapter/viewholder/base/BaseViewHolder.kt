package com.milanor.launchpad.adapter.viewholder.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * Receives the item of the adapter row.
   */
  abstract fun bind(item: T)
}
