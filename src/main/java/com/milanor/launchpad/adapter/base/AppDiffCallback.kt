/*
 * Compares app items for list diffing: a matching id means the same item, and equals decides
 * whether its contents changed and the row must rebind.
 */
package com.milanor.launchpad.adapter.base

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel

class AppDiffCallback : DiffUtil.ItemCallback<IBaseAppItemViewModel>() {
    override fun areContentsTheSame(oldItem: IBaseAppItemViewModel, newItem: IBaseAppItemViewModel): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: IBaseAppItemViewModel, newItem: IBaseAppItemViewModel): Boolean = oldItem.id == newItem.id
}
