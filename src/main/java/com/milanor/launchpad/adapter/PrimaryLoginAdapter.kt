/*
 * Shows login options in two layouts. getItemViewType turns each item's login type into a
 * LoginViewType ordinal, and onCreateViewHolder decodes that ordinal to choose the layout and
 * holder. Items of type LoginType.NORMAL get the normal layout; every other type gets the primary
 * layout.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.launchpad.adapter.base.LoginAdapter
import com.milanor.launchpad.adapter.base.LoginViewHolder
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.NormalLoginItemBinding
import com.milanor.launchpad.databinding.PrimaryLoginItemBinding

class PrimaryLoginAdapter(
    private val context: Context,
    loginItems: List<ILoginItemViewModel>
) : LoginAdapter(loginItems) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginViewHolder {
        // viewType is the ordinal produced by getItemViewType. For example, a NORMAL item gives 0,
        // which decodes back to NORMAL; DEFAULT gives 1.
        return if (LoginViewType.fromOrdinal(viewType) == LoginViewType.NORMAL) {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.login_item_normal,
                parent,
                false
            ).let {
                // Inflated as the general ViewDataBinding and then cast, so the layout must
                // generate NormalLoginItemBinding or this throws ClassCastException.
                it as NormalLoginItemBinding
            }.run {
                NormalLoginViewHolder(this)
            }
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.login_item_primary,
                parent,
                false
            ).let {
                // The same cast rule applies here: login_item_primary must generate
                // PrimaryLoginItemBinding.
                it as PrimaryLoginItemBinding
            }.run {
                PrimaryLoginViewHolder(this)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Stores the ordinal as the view type, so RecyclerView keeps separate recycling pools for
        // normal and primary rows.
        return LoginViewType.fromLoginType(getItem(position).type).ordinal
    }

}
