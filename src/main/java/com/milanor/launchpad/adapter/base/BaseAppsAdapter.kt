/*
 * Diffs app items by id and content, and gives folder items view type 1 and every other item type
 * 0, so subclasses can create different holders.
 */
package com.milanor.launchpad.adapter.base

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel

abstract class BaseAppsAdapter : BaseDiffAdapter<IBaseAppItemViewModel, BaseViewHolder<IBaseAppItemViewModel>>(
    AppDiffCallback()
) {
    override fun getItemViewType(position: Int): Int = if (getItem(position) is IFolderItemViewModel) 1 else 0
}
