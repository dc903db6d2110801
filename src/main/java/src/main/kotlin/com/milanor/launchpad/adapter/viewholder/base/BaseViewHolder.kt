package com.milanor.launchpad.adapter.viewholder.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * Receives Any, so each subclass casts the item to its own type.
   */
  abstract fun bind(item: Any)
}
