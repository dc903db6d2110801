/*
 * Creates menu_item rows for menu items whose actions are typed by AppActionType;
 * BaseBindingAdapter binds them to rows.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.MenuItemBinding
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel

class GroupedMenuItemAdapter : BaseBindingAdapter<IMenuItemViewModel<AppActionType>, GroupedMenuItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedMenuItemViewHolder {
        // Takes the inflater from parent.context, since this adapter, unlike the others here,
        // holds no Context of its own.
        return DataBindingUtil.inflate<MenuItemBinding>(LayoutInflater.from(parent.context), R.layout.menu_item, parent, false).let {
            GroupedMenuItemViewHolder(it)
        }
    }
}
