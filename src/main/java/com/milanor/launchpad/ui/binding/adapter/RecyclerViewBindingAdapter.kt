/*
 * Forwards a bound list to the RecyclerView's adapter when that adapter implements
 * IBindingAdapter; a null list or any other adapter is ignored.
 */
package com.milanor.launchpad.ui.binding.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.IBindingAdapter

object RecyclerViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("items")
    fun <T> setItems(
        view: RecyclerView,
        items: List<T>?,
    ) {
        if (items != null) {
            (view.adapter as? IBindingAdapter)?.setItems(items)
        }
    }
}
